// Stand-in for WCDB's Room open helper (com.tencent.wcdb:room): the served 1.0.8 is built on the old android.arch support Room, not androidx, so it can't open this androidx Room database.
package com.tencent.wcdb.room.db;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Opens the database with the platform's SQLite (androidx.sqlite's framework helper) in write-ahead-log mode.
 * WCDB's asynchronous checkpointing has no platform counterpart: SQLite checkpoints the log itself.
 */
public class WCDBOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final FrameworkSQLiteOpenHelperFactory framework = new FrameworkSQLiteOpenHelperFactory();
    private boolean asyncCheckpoint;

    public WCDBOpenHelperFactory asyncCheckpointEnabled(boolean enabled) {
        asyncCheckpoint = enabled;
        return this;
    }

    public boolean isAsyncCheckpointEnabled() {
        return asyncCheckpoint;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper helper = framework.create(configuration);
        helper.setWriteAheadLoggingEnabled(true);
        return helper;
    }
}
