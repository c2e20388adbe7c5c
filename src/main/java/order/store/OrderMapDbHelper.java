/*
 * Creates and opens the SQLite file that holds serialized orders in a single table, ordermap. The
 * column names are public constants that OrderMapStore uses for its ContentValues and queries, and
 * the CREATE statement is built from them. Renaming a constant therefore changes both the schema
 * and every query.
 */
package order.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Oms订单数据库帮助类
 */

@SuppressWarnings("Java Doc")
public class OrderMapDbHelper extends SQLiteOpenHelper {

    //主键
    public static final String COLUMN_ID = "_id";
    //表名
    public static final String TABLE_ORDERMAP = "ordermap";
    //创建时间
    public static final String COLUMN_CREATE_TIME = "ct";
    //更新时间
    public static final String COLUMN_UPDATE_TIME = "ut";
    //订单ID
    public static final String COLUMN_ORDER_ID = "order_id";
    //订单数据
    public static final String COLUMN_MAP_DATA = "mapdata";
    //订单指纹
    public static final String COLUMN_ORDER_FP = "order_fp";
    //数据指纹
    public static final String COLUMN_DATA_FP = "data_fp";
    //版本
    public static final String COLUMN_VERSION = "version";
    //AppId
    public static final String COLUMN_APP_ID = "appid";

    //数据库名称
    private static final String DB_NAME = "oms_mmc_ordermap.dat";
    //数据库版本
    public static final int DB_VERSION = 1;


    public OrderMapDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Runs only when the database file is first created. IF NOT EXISTS keeps a repeated statement
     * from failing.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = buildCreateTableSql(TABLE_ORDERMAP);
        db.execSQL(sql);
    }

    /**
     * Left empty, so raising DB_VERSION changes no existing table. Any schema change needs its
     * migration steps here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    /**
     * 创建数据表
     *
     * @param tableName 表名
     * @return SQL
     */
    public static String buildCreateTableSql(String tableName) {
        // The format takes eleven arguments: the table name, then nine columns, then order_id
        // again for the UNIQUE constraint. This yields, for example, "CREATE TABLE IF NOT EXISTS
        // ordermap (_id INTEGER PRIMARY KEY AUTOINCREMENT,order_id VARCHAR(50),...". Because of
        // the constraint, a second row with the same order_id is refused.
        String sqlFormat = "CREATE TABLE IF NOT EXISTS %s (" +
                "%s INTEGER PRIMARY KEY AUTOINCREMENT," +   //主键
                "%s VARCHAR(50)," +                          //订单ID
                "%s BLOB NOT NULL," +                    //订单数据
                "%s TEXT," +                             //订单指纹
                "%s TEXT NOT NULL," +                    //数据指纹
                "%s INTEGER," +                          //版本
                "%s TEXT," +                             //APPID
                "%s BIGINT," +                           //创建时间
                "%s BIGINT," +                           //更新时间
                "CONSTRAINT \"UNIQUES_ORDER_ID\" UNIQUE (\"%s\")" +
                ");";
        return String.format(sqlFormat, tableName, COLUMN_ID, COLUMN_ORDER_ID,
                COLUMN_MAP_DATA, COLUMN_ORDER_FP, COLUMN_DATA_FP, COLUMN_VERSION, COLUMN_APP_ID,
                COLUMN_CREATE_TIME, COLUMN_UPDATE_TIME, COLUMN_ORDER_ID
        );
    }
}
