/*
 * Implements HistoryDao on top of a RoomDatabase. The constructor prepares an insertion adapter,
 * an update adapter and two reusable delete statements, all tied to the same database. Write
 * methods run on the calling thread inside a transaction that commits only if the statement
 * finishes without throwing. find and getAll return Rx types whose query runs at subscription and
 * maps each cursor row into a HistoryModel column by column, while getCount queries at once. The
 * bind positions in both adapters must stay in step with their SQL column lists.
 */
package com.lanvovo.dashi.service.collect.persistence;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {

    // Every adapter and statement below uses this database, and all transactions and queries go
    // through it.
    private final RoomDatabase database;

    // Binds a HistoryModel into the INSERT OR REPLACE statement; insert and insertAll both use it.
    private final EntityInsertionAdapter<HistoryModel> insertionAdapter;

    // Binds a HistoryModel into the UPDATE OR REPLACE statement keyed by its id; update uses it.
    private final EntityDeletionOrUpdateAdapter<HistoryModel> updateAdapter;

    // Both shared statements are compiled once and reused. acquire hands one out and release
    // returns it, so every use releases it in a finally.
    private final SharedSQLiteStatement deleteByIdStatement;

    private final SharedSQLiteStatement deleteAllStatement;

    // Only builds the adapters and statements; no SQL runs until a DAO method is called.
    public HistoryDao_Impl(final RoomDatabase database) {
        super();
        this.database = database;
        this.insertionAdapter =
                new EntityInsertionAdapter<HistoryModel>(database) {

                    @Override
                    public String createQuery() {
                        // nullif(?, 0) writes a model whose id is still 0 with a NULL id instead
                        // of 0, which leaves the key to the table's definition. A non-zero id
                        // equal to an existing row's id makes OR REPLACE overwrite that row.
                        return "INSERT OR REPLACE INTO `look_history_table` (`id`,`target_id`,`title`,`content`,`covers`,`userInfo`,`global_type`,`func_type`,`create_time`,`update_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
                    }

                    @Override
                    public void bind(final SupportSQLiteStatement stmt, final HistoryModel value) {
                        // Parameter positions follow the column list in the query: 1 id, 2
                        // target_id through 8 func_type, 9 create_time, 10 update_time.
                        stmt.bindLong(1, value.getId());
                        // Each string field is bound as SQL NULL when absent, because bindString
                        // needs a non-null value. The id and both times always go through
                        // bindLong.
                        if (value.getTargetId() == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindString(2, value.getTargetId());
                        }
                        if (value.getTitle() == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, value.getTitle());
                        }
                        if (value.getContent() == null) {
                            stmt.bindNull(4);
                        } else {
                            stmt.bindString(4, value.getContent());
                        }
                        if (value.getCovers() == null) {
                            stmt.bindNull(5);
                        } else {
                            stmt.bindString(5, value.getCovers());
                        }
                        if (value.getUserInfo() == null) {
                            stmt.bindNull(6);
                        } else {
                            stmt.bindString(6, value.getUserInfo());
                        }
                        if (value.getGlobalType() == null) {
                            stmt.bindNull(7);
                        } else {
                            stmt.bindString(7, value.getGlobalType());
                        }
                        if (value.getFuncType() == null) {
                            stmt.bindNull(8);
                        } else {
                            stmt.bindString(8, value.getFuncType());
                        }
                        stmt.bindLong(9, value.getCreateTime());
                        stmt.bindLong(10, value.getUpdateTime());
                    }
                };
        this.updateAdapter =
                new EntityDeletionOrUpdateAdapter<HistoryModel>(database) {

                    @Override
                    public String createQuery() {
                        // With OR REPLACE, if the new values collide with another row's unique
                        // key, that other row is removed instead of the update failing.
                        return "UPDATE OR REPLACE `look_history_table` SET `id` = ?,`target_id` = ?,`title` = ?,`content` = ?,`covers` = ?,`userInfo` = ?,`global_type` = ?,`func_type` = ?,`create_time` = ?,`update_time` = ? WHERE `id` = ?";
                    }

                    @Override
                    public void bind(final SupportSQLiteStatement stmt, final HistoryModel value) {
                        // Parameters 1 to 10 set every column, including id to its own value, and
                        // parameter 11 picks the row by that same id. A model whose id matches no
                        // row therefore changes nothing.
                        stmt.bindLong(1, value.getId());
                        if (value.getTargetId() == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindString(2, value.getTargetId());
                        }
                        if (value.getTitle() == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, value.getTitle());
                        }
                        if (value.getContent() == null) {
                            stmt.bindNull(4);
                        } else {
                            stmt.bindString(4, value.getContent());
                        }
                        if (value.getCovers() == null) {
                            stmt.bindNull(5);
                        } else {
                            stmt.bindString(5, value.getCovers());
                        }
                        if (value.getUserInfo() == null) {
                            stmt.bindNull(6);
                        } else {
                            stmt.bindString(6, value.getUserInfo());
                        }
                        if (value.getGlobalType() == null) {
                            stmt.bindNull(7);
                        } else {
                            stmt.bindString(7, value.getGlobalType());
                        }
                        if (value.getFuncType() == null) {
                            stmt.bindNull(8);
                        } else {
                            stmt.bindString(8, value.getFuncType());
                        }
                        stmt.bindLong(9, value.getCreateTime());
                        stmt.bindLong(10, value.getUpdateTime());
                        stmt.bindLong(11, value.getId());
                    }
                };
        this.deleteByIdStatement =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        // One placeholder, filled with the id in deleteById.
                        final String query = "delete from look_history_table WHERE id=?";
                        return query;
                    }
                };
        this.deleteAllStatement =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        // No parameters; removes every row in the table.
                        final String query = "delete from look_history_table";
                        return query;
                    }
                };
    }

    @Override
    public void deleteAll() {

        // Room's check that this blocking call is not made from inside a suspending transaction.
        database.assertNotSuspendingTransaction();

        // Acquired before the transaction and released only after endTransaction, so the statement
        // is not handed to another caller while still in use.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Marks the work for commit; if executeUpdateDelete throws, this step is skipped and
            // endTransaction rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void insertAll(final List<HistoryModel> list) {
        // The whole list goes in one transaction, so a failure on any element rolls back every
        // row. An empty list commits without change.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each element replaces any row it collides with, as set by the INSERT OR REPLACE
            // query.
            insertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteById(final long id) {

        database.assertNotSuspendingTransaction();

        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        // Position 1 is the id placeholder. An id with no matching row deletes nothing and is not
        // an error.
        _stmt.bindLong(_argIndex, id);

        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public void update(final HistoryModel data) {

        database.assertNotSuspendingTransaction();

        database.beginTransaction();
        try {
            // handle binds the model through the update adapter and runs it; its affected-row
            // count is not used here.
            updateAdapter.handle(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Single<HistoryModel> find(final String targetId, final String globalType, final String funcType) {

        final String _sql = "SELECT * FROM look_history_table WHERE target_id=? AND global_type=? AND func_type=?";
        // The query object is sized for three parameters and filled now, at call time, but the
        // lookup waits until the Single is subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // A null argument is bound as NULL. Since SQL equality with NULL is never true, a null key
        // matches no row and the Single fails.
        if (targetId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, targetId);
        }
        if (globalType == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, globalType);
        }
        if (funcType == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, funcType);
        }
        // createSingle runs the callable on each subscription, so one returned Single can run the
        // query more than once. No scheduler is applied here.
        return RxRoom.createSingle(new Callable<HistoryModel>() {

            @Override
            public HistoryModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are found by name, and getColumnIndexOrThrow fails if one is
                    // missing, so the mapping does not depend on column order.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfCovers = CursorUtil.getColumnIndexOrThrow(_cursor, "covers");
                    final int _cursorIndexOfUserInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "userInfo");
                    final int _cursorIndexOfGlobalType = CursorUtil.getColumnIndexOrThrow(_cursor, "global_type");
                    final int _cursorIndexOfFuncType = CursorUtil.getColumnIndexOrThrow(_cursor, "func_type");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
                    final HistoryModel _result;
                    // Only the first matching row is read; any further matches are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new HistoryModel();
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                        // Each text column is read only when it is not NULL and set to null
                        // otherwise, while id and the two time columns are read as longs.
                        final String _tmpTargetId;
                        if (_cursor.isNull(_cursorIndexOfTargetId)) {
                            _tmpTargetId = null;
                        } else {
                            _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
                        }
                        _result.setTargetId(_tmpTargetId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _result.setTitle(_tmpTitle);
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        _result.setContent(_tmpContent);
                        final String _tmpCovers;
                        if (_cursor.isNull(_cursorIndexOfCovers)) {
                            _tmpCovers = null;
                        } else {
                            _tmpCovers = _cursor.getString(_cursorIndexOfCovers);
                        }
                        _result.setCovers(_tmpCovers);
                        final String _tmpUserInfo;
                        if (_cursor.isNull(_cursorIndexOfUserInfo)) {
                            _tmpUserInfo = null;
                        } else {
                            _tmpUserInfo = _cursor.getString(_cursorIndexOfUserInfo);
                        }
                        _result.setUserInfo(_tmpUserInfo);
                        final String _tmpGlobalType;
                        if (_cursor.isNull(_cursorIndexOfGlobalType)) {
                            _tmpGlobalType = null;
                        } else {
                            _tmpGlobalType = _cursor.getString(_cursorIndexOfGlobalType);
                        }
                        _result.setGlobalType(_tmpGlobalType);
                        final String _tmpFuncType;
                        if (_cursor.isNull(_cursorIndexOfFuncType)) {
                            _tmpFuncType = null;
                        } else {
                            _tmpFuncType = _cursor.getString(_cursorIndexOfFuncType);
                        }
                        _result.setFuncType(_tmpFuncType);
                        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                    } else {
                        _result = null;
                    }
                    // When no row matches, the Single fails with EmptyResultSetException, whose
                    // message carries the SQL text. Callers must handle this error rather than
                    // expect a null.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // The cursor is closed on both paths, but the query object stays bound for
                    // later subscriptions.
                    _cursor.close();
                }
            }

            // The query object is released only when this callable is garbage-collected, because
            // each subscription reuses its bound arguments.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insert(final HistoryModel... data) {
        // All varargs rows are written in one transaction; calling with no arguments commits
        // without change.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Uses the same insertion adapter as insertAll, so each row replaces any row it
            // collides with.
            insertionAdapter.insert(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Maybe<List<HistoryModel>> getAll() {
        final String _sql = "SELECT * FROM look_history_table ORDER BY id DESC";
        // No placeholders, so the query is acquired with zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Maybe.fromCallable runs the query on each subscription. Because the callable always
        // returns a list, an empty table yields a success with an empty list rather than an empty
        // completion.
        return Maybe.fromCallable(new Callable<List<HistoryModel>>() {
            @Override
            public List<HistoryModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfCovers = CursorUtil.getColumnIndexOrThrow(_cursor, "covers");
                    final int _cursorIndexOfUserInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "userInfo");
                    final int _cursorIndexOfGlobalType = CursorUtil.getColumnIndexOrThrow(_cursor, "global_type");
                    final int _cursorIndexOfFuncType = CursorUtil.getColumnIndexOrThrow(_cursor, "func_type");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
                    // The list is presized to the cursor's row count and filled in cursor order,
                    // which the query sorts by id descending. For example, ids 3, 7 and 5 come
                    // back as 7, 5, 3.
                    final List<HistoryModel> _result = new ArrayList<HistoryModel>(_cursor.getCount());
                    // Starting before the first row, moveToNext visits each row once, and an empty
                    // cursor skips the loop entirely.
                    while (_cursor.moveToNext()) {
                        final HistoryModel _item;
                        _item = new HistoryModel();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        final String _tmpTargetId;
                        if (_cursor.isNull(_cursorIndexOfTargetId)) {
                            _tmpTargetId = null;
                        } else {
                            _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
                        }
                        _item.setTargetId(_tmpTargetId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item.setTitle(_tmpTitle);
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        final String _tmpCovers;
                        if (_cursor.isNull(_cursorIndexOfCovers)) {
                            _tmpCovers = null;
                        } else {
                            _tmpCovers = _cursor.getString(_cursorIndexOfCovers);
                        }
                        _item.setCovers(_tmpCovers);
                        final String _tmpUserInfo;
                        if (_cursor.isNull(_cursorIndexOfUserInfo)) {
                            _tmpUserInfo = null;
                        } else {
                            _tmpUserInfo = _cursor.getString(_cursorIndexOfUserInfo);
                        }
                        _item.setUserInfo(_tmpUserInfo);
                        final String _tmpGlobalType;
                        if (_cursor.isNull(_cursorIndexOfGlobalType)) {
                            _tmpGlobalType = null;
                        } else {
                            _tmpGlobalType = _cursor.getString(_cursorIndexOfGlobalType);
                        }
                        _item.setGlobalType(_tmpGlobalType);
                        final String _tmpFuncType;
                        if (_cursor.isNull(_cursorIndexOfFuncType)) {
                            _tmpFuncType = null;
                        } else {
                            _tmpFuncType = _cursor.getString(_cursorIndexOfFuncType);
                        }
                        _item.setFuncType(_tmpFuncType);
                        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Same deferred release as in find: the query object lives as long as this callable,
            // so repeated subscriptions can reuse it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public long getCount() {
        // Unlike find and getAll, the count runs at once on the calling thread, and the query
        // object is released in the finally right after use.
        final String _sql = "SELECT count(*) FROM look_history_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final long _result;
            // count(*) yields one row; the 0 fallback only covers a cursor that has none.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the shared immutable empty list from Collections, so adding to it throws
    // UnsupportedOperationException.
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }
}
