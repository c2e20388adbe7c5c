/*
 * Room database stored in "ling_database", opened through WCDB and shared as one lazily built
 * instance. It declares three entities: search tags, the user and browse history. Schema version 6
 * is reached from any version 1 to 5 by running the listed migrations in order. Every user-table
 * step drops and recreates that table, so cached user rows do not survive an upgrade.
 */
package com.lanvovo.dashi.service;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lanvovo.dashi.service.collect.persistence.HistoryDao;
import com.lanvovo.dashi.service.collect.persistence.HistoryModel;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.login.persistence.UserDao;
import com.lanvovo.dashi.service.recommend.search.persistence.SearchTagDao;
import com.lanvovo.dashi.service.recommend.search.persistence.SearchTagModel;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory;

/**
 * 资询数据库
 */
@Database(
        entities = {SearchTagModel.class, User.class, HistoryModel.class},
        version = 6)
public abstract class LingDataBase extends RoomDatabase {
    // volatile makes the instance written inside the synchronized block fully visible to threads
    // that read it through the unsynchronized first check.
    private static volatile LingDataBase INSTANCE;

    /**
     * 从版本1到版本2的迁移
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        // Going from version 1 to 2 rebuilds the user table and adds the browse history table. The
        // DROP means any user row stored at version 1 is lost.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //初始化User
            database.execSQL("DROP TABLE IF EXISTS `user_info_table`");
            // The schema is spelled out column by column. NOT NULL appears only on columns Room
            // maps from primitive fields, and id is a non-null text primary key.
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`user_info_table` " +
                    "(" +
                    "`id` TEXT NOT NULL, " +
                    "`isCalendar` INTEGER NOT NULL, " +
                    "`nickname` TEXT, " +
                    "`avatar` TEXT, " +
                    "`introduce` TEXT, " +
                    "`job_title` TEXT, " +
                    "`user_type` INTEGER NOT NULL, " +
                    "`is_follow` INTEGER NOT NULL, " +
                    "`sex` INTEGER NOT NULL, " +
                    "`birthday` TEXT, " +
                    "`working_status` INTEGER NOT NULL, " +
                    "`marital_status` INTEGER NOT NULL, " +
                    "`experience` INTEGER NOT NULL, " +
                    "`total_experience` INTEGER NOT NULL, " +
                    "`level` INTEGER NOT NULL, " +
                    "`integral` INTEGER NOT NULL, " +
                    "`dynamic` INTEGER NOT NULL, " +
                    "`follow_topic` INTEGER NOT NULL, " +
                    "`collect_view` INTEGER NOT NULL, " +
                    "`phone` TEXT, " +
                    "`care_count` INTEGER NOT NULL, " +
                    "`fans_count` INTEGER NOT NULL, " +
                    "`cloud_username` TEXT, " +
                    "`im_usersig` TEXT, " +
                    "`im_usersig_expire` INTEGER NOT NULL, " +
                    "`create_time` INTEGER NOT NULL, " +
                    "`update_time` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`)" +
                    ")");

            //创建浏览历史表
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`look_history_table` " +
                    "(" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`target_id` TEXT, " +
                    "`title` TEXT, " +
                    "`content` TEXT, " +
                    "`covers` TEXT, " +
                    "`userInfo` TEXT, " +
                    "`global_type` TEXT, " +
                    "`func_type` TEXT, " +
                    "`create_time` INTEGER NOT NULL, " +
                    "`update_time` INTEGER NOT NULL" +
                    ")");

        }
    };

    /**
     * 从版本2到版本3的迁移
     */
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        // Going from version 2 to 3 adds the `status` column. The table is rebuilt instead of
        // altered, so existing user rows are discarded again.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //user表结构调整，重新创建该表
            database.execSQL("DROP TABLE IF EXISTS `user_info_table`");
            // Compared with version 2, the only new column is `status` (INTEGER NOT NULL), placed
            // after marital_status.
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`user_info_table` " +
                    "(" +
                    "`id` TEXT NOT NULL, " +
                    "`isCalendar` INTEGER NOT NULL, " +
                    "`nickname` TEXT, " +
                    "`avatar` TEXT, " +
                    "`introduce` TEXT, " +
                    "`job_title` TEXT, " +
                    "`user_type` INTEGER NOT NULL, " +
                    "`is_follow` INTEGER NOT NULL, " +
                    "`sex` INTEGER NOT NULL, " +
                    "`birthday` TEXT, " +
                    "`working_status` INTEGER NOT NULL, " +
                    "`marital_status` INTEGER NOT NULL, " +
                    "`status` INTEGER NOT NULL, " +
                    "`experience` INTEGER NOT NULL, " +
                    "`total_experience` INTEGER NOT NULL, " +
                    "`level` INTEGER NOT NULL, " +
                    "`integral` INTEGER NOT NULL, " +
                    "`dynamic` INTEGER NOT NULL, " +
                    "`follow_topic` INTEGER NOT NULL, " +
                    "`collect_view` INTEGER NOT NULL, " +
                    "`phone` TEXT, " +
                    "`care_count` INTEGER NOT NULL, " +
                    "`fans_count` INTEGER NOT NULL, " +
                    "`cloud_username` TEXT, " +
                    "`im_usersig` TEXT, " +
                    "`im_usersig_expire` INTEGER NOT NULL, " +
                    "`create_time` INTEGER NOT NULL, " +
                    "`update_time` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`)" +
                    ")");
        }
    };

    /**
     * 从版本3到版本4的迁移
     */
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        // Going from version 3 to 4 adds user_is_first_consume. The table is dropped and rebuilt,
        // clearing any stored user.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //获取是否第一次付费字段
            database.execSQL("DROP TABLE IF EXISTS `user_info_table`");
            // user_is_first_consume sits after is_follow here. Room compares columns by name and
            // type, not by position, so moving it later does not matter.
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`user_info_table` " +
                    "(" +
                    "`id` TEXT NOT NULL, " +
                    "`isCalendar` INTEGER NOT NULL, " +
                    "`nickname` TEXT, " +
                    "`avatar` TEXT, " +
                    "`introduce` TEXT, " +
                    "`job_title` TEXT, " +
                    "`user_type` INTEGER NOT NULL, " +
                    "`is_follow` INTEGER NOT NULL, " +
                    "`user_is_first_consume` INTEGER NOT NULL, " +
                    "`sex` INTEGER NOT NULL, " +
                    "`birthday` TEXT, " +
                    "`working_status` INTEGER NOT NULL, " +
                    "`marital_status` INTEGER NOT NULL, " +
                    "`status` INTEGER NOT NULL, " +
                    "`experience` INTEGER NOT NULL, " +
                    "`total_experience` INTEGER NOT NULL, " +
                    "`level` INTEGER NOT NULL, " +
                    "`integral` INTEGER NOT NULL, " +
                    "`dynamic` INTEGER NOT NULL, " +
                    "`follow_topic` INTEGER NOT NULL, " +
                    "`collect_view` INTEGER NOT NULL, " +
                    "`phone` TEXT, " +
                    "`care_count` INTEGER NOT NULL, " +
                    "`fans_count` INTEGER NOT NULL, " +
                    "`cloud_username` TEXT, " +
                    "`im_usersig` TEXT, " +
                    "`im_usersig_expire` INTEGER NOT NULL, " +
                    "`create_time` INTEGER NOT NULL, " +
                    "`update_time` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`)" +
                    ")");
        }
    };

    /**
     * 从版本4到版本5的迁移
     * user表插入exp、point、levelImage
     */
    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        // Going from version 4 to 5 adds levelImage, exp, point (all nullable TEXT) and
        // audio_favorite (INTEGER NOT NULL), again by dropping and rebuilding.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //删除原来user表，并重新创建新的表
            database.execSQL("DROP TABLE IF EXISTS `user_info_table`");
            // user_is_first_consume now comes last. All columns from version 4 are still present,
            // so no field is lost from the schema, only the row data.
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`user_info_table` (" +
                    "`id` TEXT NOT NULL, " +
                    "`isCalendar` INTEGER NOT NULL, " +
                    "`nickname` TEXT, " +
                    "`avatar` TEXT, " +
                    "`introduce` TEXT, " +
                    "`job_title` TEXT, " +
                    "`user_type` INTEGER NOT NULL, " +
                    "`is_follow` INTEGER NOT NULL, " +
                    "`sex` INTEGER NOT NULL, " +
                    "`birthday` TEXT, " +
                    "`working_status` INTEGER NOT NULL, " +
                    "`marital_status` INTEGER NOT NULL, " +
                    "`status` INTEGER NOT NULL, " +
                    "`experience` INTEGER NOT NULL, " +
                    "`total_experience` INTEGER NOT NULL, " +
                    "`level` INTEGER NOT NULL, " +
                    "`levelImage` TEXT, " +
                    "`exp` TEXT, " +
                    "`point` TEXT, " +
                    "`integral` INTEGER NOT NULL, " +
                    "`dynamic` INTEGER NOT NULL, " +
                    "`follow_topic` INTEGER NOT NULL, " +
                    "`collect_view` INTEGER NOT NULL, " +
                    "`audio_favorite` INTEGER NOT NULL, " +
                    "`phone` TEXT, " +
                    "`care_count` INTEGER NOT NULL, " +
                    "`fans_count` INTEGER NOT NULL, " +
                    "`cloud_username` TEXT, " +
                    "`im_usersig` TEXT, " +
                    "`im_usersig_expire` INTEGER NOT NULL, " +
                    "`create_time` INTEGER NOT NULL, " +
                    "`update_time` INTEGER NOT NULL, " +
                    "`user_is_first_consume` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`)" +
                    ")");
        }
    };

    /**
     * 从版本5到版本6的迁移
     * user添加社群准入状态字段
     */
    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        // Going from version 5 to 6 adds community_status as INTEGER NOT NULL, matching the
        // declared version 6.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //删除原来user表，并重新创建新的表
            database.execSQL("DROP TABLE IF EXISTS `user_info_table`");
            // Room validates the schema against the entities only after the whole chain has run.
            // Only this last table shape must match the current User entity, or opening the
            // database throws. For example, a version 3 database runs 3_4, 4_5 and 5_6, dropping
            // the user table three times and ending in this shape.
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`user_info_table` (" +
                    "`id` TEXT NOT NULL, " +
                    "`isCalendar` INTEGER NOT NULL, " +
                    "`nickname` TEXT, " +
                    "`avatar` TEXT, " +
                    "`introduce` TEXT, " +
                    "`job_title` TEXT, " +
                    "`user_type` INTEGER NOT NULL, " +
                    "`is_follow` INTEGER NOT NULL, " +
                    "`sex` INTEGER NOT NULL, " +
                    "`birthday` TEXT, " +
                    "`working_status` INTEGER NOT NULL, " +
                    "`marital_status` INTEGER NOT NULL, " +
                    "`status` INTEGER NOT NULL, " +
                    "`experience` INTEGER NOT NULL, " +
                    "`total_experience` INTEGER NOT NULL, " +
                    "`level` INTEGER NOT NULL, " +
                    "`levelImage` TEXT, " +
                    "`exp` TEXT, " +
                    "`point` TEXT, " +
                    "`integral` INTEGER NOT NULL, " +
                    "`dynamic` INTEGER NOT NULL, " +
                    "`follow_topic` INTEGER NOT NULL, " +
                    "`collect_view` INTEGER NOT NULL, " +
                    "`audio_favorite` INTEGER NOT NULL, " +
                    "`phone` TEXT, " +
                    "`care_count` INTEGER NOT NULL, " +
                    "`fans_count` INTEGER NOT NULL, " +
                    "`cloud_username` TEXT, " +
                    "`im_usersig` TEXT, " +
                    "`im_usersig_expire` INTEGER NOT NULL, " +
                    "`create_time` INTEGER NOT NULL, " +
                    "`update_time` INTEGER NOT NULL, " +
                    "`user_is_first_consume` INTEGER NOT NULL, " +
                    "`community_status` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`)" +
                    ")");
        }
    };

    /**
     * 初始化实例
     *
     * @return {@link LingDataBase}
     */
    public static LingDataBase getInstance() {
        // Double-checked locking: the unsynchronized check skips the lock once the instance
        // exists. The second check inside the lock stops two threads that passed the first check
        // from both building a database.
        if (INSTANCE == null) {
            synchronized (LingDataBase.class) {
                if (INSTANCE == null) {
                    // The WCDB open helper factory replaces the default SQLite helper, and
                    // asyncCheckpointEnabled(true) asks it to run WAL checkpoints asynchronously.
                    WCDBOpenHelperFactory factory = new WCDBOpenHelperFactory().asyncCheckpointEnabled(true);
                    // The application context from AppContextHolder is used, so the singleton
                    // never holds an Activity. There is no destructive fallback, so an upgrade
                    // from a version these migrations do not cover makes Room throw on open.
                    // allowMainThreadQueries turns off Room's check against queries on the main
                    // thread.
                    INSTANCE = Room
                            .databaseBuilder(AppContextHolder.getInstance().getContext(),
                                    LingDataBase.class, "ling_database")
                            .addMigrations(MIGRATION_1_2)
                            .addMigrations(MIGRATION_2_3)
                            .addMigrations(MIGRATION_3_4)
                            .addMigrations(MIGRATION_4_5)
                            .addMigrations(MIGRATION_5_6)
                            .openHelperFactory(factory)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        // Every caller gets the same instance, and with it the same DAOs.
        return INSTANCE;
    }

    /**
     * 获取历史搜索dao
     *
     * @return {@link SearchTagDao}
     */
    public abstract SearchTagDao searchTagDao();

    /**
     * 获取用户数据dao
     *
     * @return {@link UserDao}
     */
    public abstract UserDao userDao();

    /**
     * 获取浏览历史dao
     *
     * @return {@link HistoryDao}
     */
    public abstract HistoryDao historyDao();
}
