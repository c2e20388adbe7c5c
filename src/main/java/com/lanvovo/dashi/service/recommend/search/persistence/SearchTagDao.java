package com.lanvovo.dashi.service.recommend.search.persistence;

import androidx.room.Dao;

/**
 * DAO of search_tag_table. Nothing in this app reads or writes the search history yet, so it
 * declares no queries.
 */
@Dao
public interface SearchTagDao {
}
