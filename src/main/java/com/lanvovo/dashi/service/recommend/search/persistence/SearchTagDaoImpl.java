package com.lanvovo.dashi.service.recommend.search.persistence;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * SearchTagDao of LingDataBase.
 */
public final class SearchTagDaoImpl implements SearchTagDao {
    private final RoomDatabase __db;

    public SearchTagDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
