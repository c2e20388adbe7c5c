/*
 * Opens the SQLite database file at version 2 and defines the new_online table, whose columns
 * match the fields of UserModel. A fresh install goes through onCreate to onUpgrade with old
 * version 0, which creates only new_online. An upgrade from version 1 creates the table and then
 * hands the legacy person and record rows to UserDataMigrator, which converts them and drops the
 * old tables. Column name constants are public so other code can read and write the table by name.
 */
package oms.mmc.web.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import oms.mmc.user.NameMapOpenHelper;
import order.store.OrderMapDbHelper;

public class OnlineDbHelper extends SQLiteOpenHelper {


    private static final String DB_NAME = "com_velviria_online.dat";
    /**
     * Raising this number requires a matching case in onUpgrade for the previous value, because
     * unmatched old versions fall through the switch and do nothing.
     */
    private static final int DB_VERSION = 2;

    public static final String TABLE_NEW_ONLINE = "new_online";
    /**
     * BaseColumns._ID is "_id", the primary key column.
     */
    public static final String COLUMN_ID = BaseColumns._ID;
    public static final String COLUMN_USER_TYPE = "userType";

    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_FAMILY_NAME = "familyName";
    public static final String COLUMN_BIRTHDAY = "birthday";
    public static final String COLUMN_GENDER = "gender";
    public static final String COLUMN_EMAIL = "email";
    public static final String COLUMN_ORDER_ID = "orderId";
    public static final String COLUMN_CESUAN_NAME = "cesuanName";

    public static final String COLUMN_MALE_NAME = "maleName";
    public static final String COLUMN_MALE_BIRTHDAY = "maleBirthday";
    public static final String COLUMN_FEMALE_NAME = "femaleName";
    public static final String COLUMN_FEMALE_BIRTHDAY = "femaleBirthday";
    public static final String COLUMN_IS_UNHOUR = "isUnHour";

    public static final String COLUMN_MALE_IS_UNHOUR = "maleIsUnHour";
    public static final String COLUMN_FEMALE_IS_UNHOUR = "femaleIsUnHour";

    public static final String COLUMN_CESUAN_TYPE = "cesuanType";


    public OnlineDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }


    /**
     * Builds the legacy person, record and ordermap tables from SQL produced by their own helpers,
     * executed in that order.
     */
    private void createTables(SQLiteDatabase db) {
        String sql1 = NameMapOpenHelper.personTableSql("person");
        String sql2 = NameMapOpenHelper.recordTableSql("record");
        String sql3 = OrderMapDbHelper.buildCreateTableSql("ordermap");
        db.execSQL(sql1);
        db.execSQL(sql2);
        db.execSQL(sql3);
    }


    private void createNewOnlineTable(SQLiteDatabase db) {

        String sql = buildCreateTableSql(TABLE_NEW_ONLINE);
        db.execSQL(sql);
    }



    /**
     * IF NOT EXISTS makes repeated calls harmless. Birthdays and unknown-hour flags are integers
     * defaulting to 0, and the other text fields default to NULL. The method is public static so
     * the same layout can be created under another table name.
     */
    public static String buildCreateTableSql(String tableName) {
        String sql = "CREATE TABLE IF NOT EXISTS " + tableName + " ("
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COLUMN_USER_TYPE + " INTEGER DEFAULT 0,"
                + COLUMN_NAME + " TEXT,"
                + COLUMN_FAMILY_NAME + " TEXT,"
                + COLUMN_BIRTHDAY + " INTEGER DEFAULT 0,"
                + COLUMN_GENDER + " INTEGER DEFAULT 0,"
                + COLUMN_EMAIL + " TEXT,"

                + COLUMN_ORDER_ID + " TEXT,"


                + COLUMN_CESUAN_NAME + " TEXT,"
                + COLUMN_MALE_NAME + " TEXT,"
                + COLUMN_MALE_BIRTHDAY + " INTEGER DEFAULT 0,"

                + COLUMN_FEMALE_NAME + " TEXT,"
                + COLUMN_FEMALE_BIRTHDAY + " INTEGER DEFAULT 0,"

                + COLUMN_IS_UNHOUR + " INTEGER DEFAULT 0,"
                + COLUMN_MALE_IS_UNHOUR + " INTEGER DEFAULT 0,"
                + COLUMN_FEMALE_IS_UNHOUR + " INTEGER DEFAULT 0,"
                + COLUMN_CESUAN_TYPE + " TEXT" + ");";
        return sql;
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each case breaks instead of falling through; an old version of 2 or higher matches no
        // case, so nothing is changed.
        switch (oldVersion) {
            case 0:
                createNewOnlineTable(db);
                break;
            case 1:
                createNewOnlineTable(db);
                // Migration runs after the table is created, because the migrator writes the
                // converted models through DbUtils and then drops the legacy tables.
                migrateData(db);
                break;
        }
    }

    private void migrateData(SQLiteDatabase db) {
        UserDataMigrator.migrateToUserModels(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Treating creation as an upgrade from 0 creates only new_online; the legacy tables are
        // not created on a fresh install.
        onUpgrade(db, 0, DB_VERSION);
    }
}
