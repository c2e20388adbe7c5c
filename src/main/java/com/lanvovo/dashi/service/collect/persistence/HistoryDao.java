/*
 * Room DAO for look_history_table. It offers synchronous delete, insert, update and count calls, a
 * Single lookup by target, global and function type, and a Maybe of all rows.
 */
package com.lanvovo.dashi.service.collect.persistence;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface HistoryDao {

    @Query("delete from look_history_table")
    void deleteAll();

    /**
     * With REPLACE, a row that collides with an existing key overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<HistoryModel> list);

    @Query("delete from look_history_table WHERE id=:id")
    void deleteById(long id);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(HistoryModel data);

    @Query("SELECT * FROM look_history_table WHERE target_id=:id AND global_type=:gtype AND func_type=:ftype")
    Single<HistoryModel> find(String id, String gtype, String ftype);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HistoryModel... data);

    /**
     * Rows come back ordered by id, highest first.
     */
    @Query("SELECT * FROM look_history_table ORDER BY id DESC")
    Maybe<List<HistoryModel>> getAll();

    @Query("SELECT count(*) FROM look_history_table")
    long getCount();
}
