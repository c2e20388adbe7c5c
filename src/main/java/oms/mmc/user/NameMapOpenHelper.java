/*
 * Defines and upgrades the SQLite schema for two tables. The person table holds a serialized
 * person blob with searchable copies of its fields; the record table holds serialized record
 * blobs. Both tables store each blob next to a fingerprint text column, which UserDataStore
 * recomputes and compares when reading. Android calls onCreate on a fresh database and onUpgrade
 * when the stored version is below DB_VERSION. The static SQL builders take a table name, so the
 * same layouts can be created under other names.
 */
package oms.mmc.user;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NameMapOpenHelper extends SQLiteOpenHelper {
    /** 版本号 */
    public static final int DB_VERSION = 4;
    /** 数据库名称 */
    private static final String DB_NAME = "oms_mmc_namemap.dat";

    public static final String COL_ID = "_id";

    public static final String TABLE_RECORD = "record";
    public static final String COL_RECORD_ID = "record_id";
    public static final String COL_RECORD_CT = "record_ct";
    public static final String COL_RECORD_UT = "record_ut";
    public static final String COL_DATA = "data";
    public static final String COL_DATA_FP = "data_fp";
    public static final String COL_RECORD_LIST = "record_list";

    public static final String TABLE_PERSON = "person";
    public static final String COL_PERSON_ID = "person_id";
    public static final String COL_NAME = "name";
    public static final String COL_GENDER = "gender";
    public static final String COL_DATE = "date";
    public static final String COL_TYPE = "type";
    /**
     * These alias the record column names, so both tables use the same data and data_fp columns.
     */
    public static final String COL_DATA_BLOB = COL_DATA;
    public static final String COL_DATA_FP_TEXT = COL_DATA_FP;
    public static final String COL_VERSION = "version";
    public static final String COL_APPID = "appid";
    public static final String COL_PERSON_CT = "person_ct";
    public static final String COL_PERSON_UT = "person_ut";

    /**
     * 构造方法
     *
     * @param context Context
     */
    public NameMapOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Rebuilds only the record table and leaves person rows in place. The record_list table is
     * dropped here but is not recreated by this class.
     */
    private void resetRecordTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECORD);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECORD + "_list");
        createRecordTable(db);
    }

    protected void createPersonTable(SQLiteDatabase db) {
        db.execSQL(personTableSql(TABLE_PERSON));
    }

    protected void createRecordTable(SQLiteDatabase db) {
        db.execSQL(recordTableSql(TABLE_RECORD));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createPersonTable(db);
        createRecordTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int old, int now) {
        // Databases older than version 3 lose all tables and are rebuilt from scratch. Version 3
        // keeps persons and rebuilds only records, and from version 4 on nothing changes. For
        // example, upgrading from 2 to 4 takes the first branch, and from 3 to 4 the second.
        if (old < 3) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_PERSON);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECORD);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECORD + "_list");
            onCreate(db);
        } else if (old == 3 ) {
            resetRecordTables(db);
        }
    }

    /**
     * The fingerprint column is unique as well as person_id. A second person whose serialized
     * bytes give an already stored fingerprint is therefore rejected on insert, even with a new
     * id.
     */
    public static String personTableSql(String tableName) {
        return "CREATE TABLE IF NOT EXISTS " + tableName + " ("
                + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COL_PERSON_ID + " VARCHAR(50) NOT NULL,"
                + COL_NAME + " VARCHAR(50),"
                + COL_GENDER + " INTEGER DEFAULT 1,"
                + COL_DATE + " BIGINT,"
                + COL_TYPE + " INTEGER DEFAULT 0,"
                + COL_DATA_BLOB + " BLOB NOT NULL,"
                + COL_DATA_FP_TEXT + " TEXT NOT NULL,"
                + COL_VERSION + " INTEGER,"
                + COL_APPID + " TEXT,"
                + COL_PERSON_CT + " BIGINT,"
                + COL_PERSON_UT + " BIGINT,"
                + "CONSTRAINT \"UNIQUES_PERSON_ID\" UNIQUE (\"" + COL_PERSON_ID + "\"),"
                + "CONSTRAINT \"UNIQUES_PERSON_FINGERPRINT\" UNIQUE (\"" + COL_DATA_FP_TEXT + "\")"
                + ");";
    }

    /**
     * record_id may be null but is unique among set values; the blob and its fingerprint are
     * required.
     */
    public static String recordTableSql(String tableName) {
        return "CREATE TABLE IF NOT EXISTS " + tableName + " ("
                + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COL_RECORD_ID + " VARCHAR(50),"
                + COL_RECORD_CT + " BIGINT,"
                + COL_RECORD_UT + " BIGINT,"
                + COL_DATA + " BLOB NOT NULL,"
                + COL_DATA_FP + " TEXT NOT NULL,"
                + "CONSTRAINT \"UNIQUES_RECORD_ID\" UNIQUE (\"" + COL_RECORD_ID + "\")"
                + ");";
    }
}
