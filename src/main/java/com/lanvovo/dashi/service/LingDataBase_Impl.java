/*
 * Implements the Room database for three tables: search_tag_table, user_info_table and
 * look_history_table. createOpenHelper wraps a RoomOpenHelper delegate (schema version 6) inside
 * the SQLite open helper, and that delegate creates, drops, opens and validates the tables and
 * forwards lifecycle events to the registered callbacks. createInvalidationTracker registers the
 * same three tables so that observers hear about writes to them. Each DAO accessor builds its
 * implementation on first call and caches it for the life of the database object. clearAllTables
 * empties all three tables in one transaction.
 */
package com.lanvovo.dashi.service;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanvovo.dashi.service.collect.persistence.HistoryDao;
import com.lanvovo.dashi.service.collect.persistence.HistoryDao_Impl;
import com.lanvovo.dashi.service.login.persistence.UserDao;
import com.lanvovo.dashi.service.login.persistence.UserDaoImpl;
import com.lanvovo.dashi.service.recommend.search.persistence.SearchTagDao;
import com.lanvovo.dashi.service.recommend.search.persistence.SearchTagDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The abstract DAO methods of LingDataBase are answered below, each from one of the three cached
 * fields.
 */
public final class LingDataBase_Impl extends LingDataBase {
  /**
   * Volatile so that a DAO assigned under the lock in searchTagDao() is seen fully built by
   * threads reading it on the unlocked fast path. It stays null until first requested.
   */
  private volatile SearchTagDao searchTagDao;

  /**
   * Cached the same way as searchTagDao, and filled by userDao().
   */
  private volatile UserDao userDao;

  /**
   * Cached the same way as searchTagDao, and filled by historyDao().
   */
  private volatile HistoryDao historyDao;

  /**
   * Deletes every row from the three tables but keeps the tables and the schema.
   * assertNotMainThread rejects a call from the main thread before any work is done.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Fetched before the try, so if opening fails, neither the transaction nor the cleanup in
    // finally runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs share one transaction. Either every table is emptied, or, if one DELETE
      // throws, all of them roll back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `search_tag_table`");
      _db.execSQL("DELETE FROM `user_info_table`");
      _db.execSQL("DELETE FROM `look_history_table`");
      // Without this mark, endTransaction in finally rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, closing the transaction before the maintenance steps
      // below.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main database file so that VACUUM
      // can reclaim the freed space. The cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Both maps are empty because the schema has no FTS shadow tables and no views. The varargs must
   * name every table the DAOs write, or observers of a missing table are never notified.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_tag_table","user_info_table","look_history_table");
  }

  /**
   * The number passed to the Delegate is the schema version. Room compares it with the version
   * stored in the database file to decide whether a migration is needed.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column definitions must stay identical to the expectations built in
        // onValidateSchema. Any difference in type, nullability or primary key makes validation
        // fail when the database is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_tag_table` (`id` TEXT NOT NULL, `keyword` TEXT, `sort` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info_table` (`id` TEXT NOT NULL, `isCalendar` INTEGER NOT NULL, `nickname` TEXT, `avatar` TEXT, `introduce` TEXT, `job_title` TEXT, `user_type` INTEGER NOT NULL, `is_follow` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `birthday` TEXT, `working_status` INTEGER NOT NULL, `marital_status` INTEGER NOT NULL, `status` INTEGER NOT NULL, `experience` INTEGER NOT NULL, `total_experience` INTEGER NOT NULL, `level` INTEGER NOT NULL, `levelImage` TEXT, `exp` TEXT, `point` TEXT, `integral` INTEGER NOT NULL, `dynamic` INTEGER NOT NULL, `follow_topic` INTEGER NOT NULL, `collect_view` INTEGER NOT NULL, `audio_favorite` INTEGER NOT NULL, `phone` TEXT, `care_count` INTEGER NOT NULL, `fans_count` INTEGER NOT NULL, `cloud_username` TEXT, `im_usersig` TEXT, `im_usersig_expire` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `user_is_first_consume` INTEGER NOT NULL, `community_status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite hand out ids that are not reused, even after clearAllTables
        // deletes every row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `look_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `target_id` TEXT, `title` TEXT, `content` TEXT, `covers` TEXT, `userInfo` TEXT, `global_type` TEXT, `func_type` TEXT, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL)");
        // Holds a single row under a fixed id, so INSERT OR REPLACE below overwrites the stored
        // hash instead of adding rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash is the same string passed to RoomOpenHelper below. On later opens Room
        // compares the two to detect a schema change, so both must change together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8089fc292486414b342159e7ca273282')");
      }

      // Used for destructive migrations: all three tables are dropped, and each registered
      // callback is then told through onDestructiveMigration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `search_tag_table`");
        _db.execSQL("DROP TABLE IF EXISTS `user_info_table`");
        _db.execSQL("DROP TABLE IF EXISTS `look_history_table`");
        // The guard covers a database built without any callbacks list. onCreate and onOpen repeat
        // the same pattern.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards the first-time creation event to callbacks. The tables themselves are made
      // in createAllTables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the invalidation tracker initialised before user callbacks
        // run. A callback that queries or observes the database then already sees a working
        // tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration changes the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file, checking search_tag_table, then user_info_table, then
      // look_history_table. The first mismatch returns a failed result whose message prints both
      // versions. A valid result is returned only when all three tables match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 5 matches the five columns. Column arguments are name, SQL type,
        // not-null, primary-key position and default value. For example, id is TEXT, not null and
        // position 1 of the key, while keyword is nullable and outside the key (position 0).
        final HashMap<String, TableInfo.Column> _columnsSearchTagTable = new HashMap<String, TableInfo.Column>(5);
        _columnsSearchTagTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchTagTable.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchTagTable.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchTagTable.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchTagTable.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchTagTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchTagTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchTagTable = new TableInfo("search_tag_table", _columnsSearchTagTable, _foreignKeysSearchTagTable, _indicesSearchTagTable);
        // Reads the live table definition from the file so it can be compared with the expected
        // one just built.
        final TableInfo _existingSearchTagTable = TableInfo.read(_db, "search_tag_table");
        if (!_infoSearchTagTable.equals(_existingSearchTagTable)) {
          // The class name in the message only labels which entity the table belongs to in the
          // error text.
          return new RoomOpenHelper.ValidationResult(false, "search_tag_table(com.lanvovo.dashi.service.recommend.search.persistence.SearchTagModel).\n"
                  + " Expected:\n" + _infoSearchTagTable + "\n"
                  + " Found:\n" + _existingSearchTagTable);
        }
        // The capacity of 34 is the number of user_info_table columns. Every INTEGER column here
        // is not null, and every TEXT column except id allows null.
        final HashMap<String, TableInfo.Column> _columnsUserInfoTable = new HashMap<String, TableInfo.Column>(34);
        _columnsUserInfoTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("isCalendar", new TableInfo.Column("isCalendar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("introduce", new TableInfo.Column("introduce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("job_title", new TableInfo.Column("job_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("user_type", new TableInfo.Column("user_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("is_follow", new TableInfo.Column("is_follow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("working_status", new TableInfo.Column("working_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("marital_status", new TableInfo.Column("marital_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("experience", new TableInfo.Column("experience", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("total_experience", new TableInfo.Column("total_experience", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("levelImage", new TableInfo.Column("levelImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("exp", new TableInfo.Column("exp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("point", new TableInfo.Column("point", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("integral", new TableInfo.Column("integral", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("dynamic", new TableInfo.Column("dynamic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("follow_topic", new TableInfo.Column("follow_topic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("collect_view", new TableInfo.Column("collect_view", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("audio_favorite", new TableInfo.Column("audio_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("care_count", new TableInfo.Column("care_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("fans_count", new TableInfo.Column("fans_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("cloud_username", new TableInfo.Column("cloud_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("im_usersig", new TableInfo.Column("im_usersig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("im_usersig_expire", new TableInfo.Column("im_usersig_expire", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("user_is_first_consume", new TableInfo.Column("user_is_first_consume", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoTable.put("community_status", new TableInfo.Column("community_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfoTable = new TableInfo("user_info_table", _columnsUserInfoTable, _foreignKeysUserInfoTable, _indicesUserInfoTable);
        final TableInfo _existingUserInfoTable = TableInfo.read(_db, "user_info_table");
        if (!_infoUserInfoTable.equals(_existingUserInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info_table(com.lanvovo.dashi.service.login.User).\n"
                  + " Expected:\n" + _infoUserInfoTable + "\n"
                  + " Found:\n" + _existingUserInfoTable);
        }
        // Here id is INTEGER at key position 1. AUTOINCREMENT is not part of the column info that
        // TableInfo compares, so it is not checked.
        final HashMap<String, TableInfo.Column> _columnsLookHistoryTable = new HashMap<String, TableInfo.Column>(10);
        _columnsLookHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLookHistoryTable.put("target_id", new TableInfo.Column("target_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLookHistoryTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLookHistoryTable.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLookHistoryTable.put("covers", new TableInfo.Column("covers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLookHistoryTable.put("userInfo", new TableInfo.Column("userInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLookHistoryTable.put("global_type", new TableInfo.Column("global_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLookHistoryTable.put("func_type", new TableInfo.Column("func_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLookHistoryTable.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLookHistoryTable.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLookHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLookHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLookHistoryTable = new TableInfo("look_history_table", _columnsLookHistoryTable, _foreignKeysLookHistoryTable, _indicesLookHistoryTable);
        final TableInfo _existingLookHistoryTable = TableInfo.read(_db, "look_history_table");
        if (!_infoLookHistoryTable.equals(_existingLookHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "look_history_table(com.lanvovo.dashi.service.collect.persistence.HistoryModel).\n"
                  + " Expected:\n" + _infoLookHistoryTable + "\n"
                  + " Found:\n" + _existingLookHistoryTable);
        }
        // Reached only after all three tables matched. The message is null because nothing failed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8089fc292486414b342159e7ca273282", "000077bf7b04e0edaad0ad92e377d9df");
    // Installs the RoomOpenHelper as the callback of the underlying SQLite helper, so create,
    // upgrade and open events flow into the delegate above. The file name comes from the database
    // configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The factory carried in the configuration decides which SQLite implementation backs the
    // helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * This schema declares no auto-migrations, so the list is empty, and
   * getRequiredAutoMigrationSpecs likewise returns an empty set.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Double-checked locking. The unlocked read serves the common case, and the second null check
   * inside the lock stops two threads that both saw null from building two instances. searchTagDao
   * and userDao follow the same pattern.
   */
  @Override
  public HistoryDao historyDao() {
    if (historyDao != null) {
      return historyDao;
    } else {
      synchronized(this) {
        if(historyDao == null) {
          historyDao = new HistoryDao_Impl(this);
        }
        return historyDao;
      }
    }
  }

  @Override
  public SearchTagDao searchTagDao() {
    if (searchTagDao != null) {
      return searchTagDao;
    } else {
      synchronized(this) {
        if(searchTagDao == null) {
          searchTagDao = new SearchTagDaoImpl(this);
        }
        return searchTagDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO to the type converter classes its implementation reports needing. Room checks
   * that these converters were supplied when the database was built.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchTagDao.class, SearchTagDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.emptyClassList());
    return _typeConvertersMap;
  }
}
