package com.lanvovo.dashi.service.login.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lanvovo.dashi.service.login.User;

import java.util.Collections;
import java.util.List;

/**
 * UserDao on the user_info_table of LingDataBase: each column of the table maps to the User
 * property of the same name (see User's column names).
 */
public final class UserDaoImpl implements UserDao {
    private static final String TABLE = "user_info_table";

    private final RoomDatabase __db;

    public UserDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private SupportSQLiteDatabase db() {
        return __db.getOpenHelper().getWritableDatabase();
    }

    private static ContentValues toValues(User user) {
        ContentValues values = new ContentValues();
        values.put("id", user.getId());
        values.put("isCalendar", user.getIsCalendar());
        values.put("nickname", user.getNickname());
        values.put("avatar", user.getAvatar());
        values.put("introduce", user.getIntroduce());
        values.put("job_title", user.getJobTitle());
        values.put("user_type", user.getUserType());
        values.put("is_follow", user.isFollow());
        values.put("sex", user.getSex());
        values.put("birthday", user.getBirthday());
        values.put("working_status", user.getWorkingStatus());
        values.put("marital_status", user.getMaritalStatus());
        values.put("status", user.getStatus());
        values.put("experience", user.getExperience());
        values.put("total_experience", user.getTotalExperience());
        values.put("level", user.getLevel());
        values.put("levelImage", user.getLevelImage());
        values.put("exp", user.getExp());
        values.put("point", user.getPoint());
        values.put("integral", user.getIntegral());
        values.put("dynamic", user.getDynamic());
        values.put("follow_topic", user.getFollowTopic());
        values.put("collect_view", user.getCollectView());
        values.put("audio_favorite", user.getCollectFm());
        values.put("phone", user.getPhone());
        values.put("care_count", user.getCareCount());
        values.put("fans_count", user.getFansCount());
        values.put("cloud_username", user.getCloudId());
        values.put("im_usersig", user.getCloudSign());
        values.put("im_usersig_expire", user.getSignExpire());
        values.put("create_time", user.getCreateTime());
        values.put("update_time", user.getUpdateTime());
        values.put("user_is_first_consume", user.isUserIsFirstConsume());
        values.put("community_status", user.getCommunityStatus());
        return values;
    }

    private static User fromCursor(Cursor cursor) {
        User user = new User();
        user.setId(cursor.isNull(cursor.getColumnIndexOrThrow("id")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("id")));
        user.setIsCalendar(cursor.getInt(cursor.getColumnIndexOrThrow("isCalendar")));
        user.setNickname(cursor.isNull(cursor.getColumnIndexOrThrow("nickname")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("nickname")));
        user.setAvatar(cursor.isNull(cursor.getColumnIndexOrThrow("avatar")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("avatar")));
        user.setIntroduce(cursor.isNull(cursor.getColumnIndexOrThrow("introduce")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("introduce")));
        user.setJobTitle(cursor.isNull(cursor.getColumnIndexOrThrow("job_title")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("job_title")));
        user.setUserType(cursor.getInt(cursor.getColumnIndexOrThrow("user_type")));
        user.setFollow(cursor.getInt(cursor.getColumnIndexOrThrow("is_follow")) != 0);
        user.setSex(cursor.getInt(cursor.getColumnIndexOrThrow("sex")));
        user.setBirthday(cursor.isNull(cursor.getColumnIndexOrThrow("birthday")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("birthday")));
        user.setWorkingStatus(cursor.getInt(cursor.getColumnIndexOrThrow("working_status")));
        user.setMaritalStatus(cursor.getInt(cursor.getColumnIndexOrThrow("marital_status")));
        user.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow("status")));
        user.setExperience(cursor.getInt(cursor.getColumnIndexOrThrow("experience")));
        user.setTotalExperience(cursor.getInt(cursor.getColumnIndexOrThrow("total_experience")));
        user.setLevel(cursor.getInt(cursor.getColumnIndexOrThrow("level")));
        user.setLevelImage(cursor.isNull(cursor.getColumnIndexOrThrow("levelImage")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("levelImage")));
        user.setExp(cursor.isNull(cursor.getColumnIndexOrThrow("exp")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("exp")));
        user.setPoint(cursor.isNull(cursor.getColumnIndexOrThrow("point")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("point")));
        user.setIntegral(cursor.getInt(cursor.getColumnIndexOrThrow("integral")));
        user.setDynamic(cursor.getInt(cursor.getColumnIndexOrThrow("dynamic")));
        user.setFollowTopic(cursor.getInt(cursor.getColumnIndexOrThrow("follow_topic")));
        user.setCollectView(cursor.getInt(cursor.getColumnIndexOrThrow("collect_view")));
        user.setCollectFm(cursor.getInt(cursor.getColumnIndexOrThrow("audio_favorite")));
        user.setPhone(cursor.isNull(cursor.getColumnIndexOrThrow("phone")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("phone")));
        user.setCareCount(cursor.getInt(cursor.getColumnIndexOrThrow("care_count")));
        user.setFansCount(cursor.getInt(cursor.getColumnIndexOrThrow("fans_count")));
        user.setCloudId(cursor.isNull(cursor.getColumnIndexOrThrow("cloud_username")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("cloud_username")));
        user.setCloudSign(cursor.isNull(cursor.getColumnIndexOrThrow("im_usersig")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("im_usersig")));
        user.setSignExpire(cursor.getLong(cursor.getColumnIndexOrThrow("im_usersig_expire")));
        user.setCreateTime(cursor.getLong(cursor.getColumnIndexOrThrow("create_time")));
        user.setUpdateTime(cursor.getLong(cursor.getColumnIndexOrThrow("update_time")));
        user.setUserIsFirstConsume(cursor.getInt(cursor.getColumnIndexOrThrow("user_is_first_consume")) != 0);
        user.setCommunityStatus(cursor.getInt(cursor.getColumnIndexOrThrow("community_status")));
        return user;
    }

    @Override
    public void insertUser(User user) {
        __db.assertNotSuspendingTransaction();
        db().insert(TABLE, SQLiteDatabase.CONFLICT_REPLACE, toValues(user));
    }

    @Override
    public void updateUser(User user) {
        __db.assertNotSuspendingTransaction();
        db().update(TABLE, SQLiteDatabase.CONFLICT_REPLACE, toValues(user), "`id` = ?", new Object[]{user.getId()});
    }

    @Override
    public void deleteUser(User user) {
        __db.assertNotSuspendingTransaction();
        db().delete(TABLE, "`id` = ?", new Object[]{user.getId()});
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        db().execSQL("delete from user_info_table");
    }

    @Override
    public User getUserById(String uid) {
        __db.assertNotSuspendingTransaction();
        try (Cursor cursor = __db.query(new SimpleSQLiteQuery("select * from user_info_table where id=?", new Object[]{uid}))) {
            return cursor.moveToFirst() ? fromCursor(cursor) : null;
        }
    }
}
