/*
 * Room data access for User rows in user_info_table. Inserts and updates replace any row whose key
 * already exists. getUserById matches the id column and returns null when no row matches.
 */
package com.lanvovo.dashi.service.login.persistence;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lanvovo.dashi.service.login.User;

@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUser(User user);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateUser(User user);

    @Delete
    void deleteUser(User user);

    @Query("delete from user_info_table")
    void deleteAll();

    @Query("select * from user_info_table where id=:uid")
    User getUserById(String uid);

}
