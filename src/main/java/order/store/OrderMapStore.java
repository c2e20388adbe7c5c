/*
 * Stores OrderMap objects in the ordermap table as Java-serialized blobs, with a CRC32 hex
 * checksum of the blob and the order's own fingerprint kept beside them. Writes go through
 * buildContentValues, which serializes and checksums. Reads go through parseOrderMap, which checks
 * both values before returning an order, so rows that fail either check are left out or give null.
 * The static helpers share one lazily created instance and its SQLiteOpenHelper, guarded by the
 * class lock. closeDatabase releases the helper, and the next getInstance builds a fresh one.
 */
package order.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.encryption.Crc32Util;
import oms.mmc.order.OrderMap;
import oms.mmc.util.AppLogger;
import oms.mmc.util.DeviceUtils;

import static order.store.OrderMapDbHelper.COLUMN_APP_ID;
import static order.store.OrderMapDbHelper.COLUMN_CREATE_TIME;
import static order.store.OrderMapDbHelper.COLUMN_DATA_FP;
import static order.store.OrderMapDbHelper.COLUMN_MAP_DATA;
import static order.store.OrderMapDbHelper.COLUMN_ORDER_FP;
import static order.store.OrderMapDbHelper.COLUMN_ORDER_ID;
import static order.store.OrderMapDbHelper.COLUMN_UPDATE_TIME;
import static order.store.OrderMapDbHelper.COLUMN_VERSION;

/**
 * 订单数据存储类
 */
@SuppressWarnings("Java Doc")
public class OrderMapStore {

    //数据库辅助类
    private OrderMapDbHelper helper;

    /**
     * Shared instance. It is replaced whenever its helper has been set to null by closeDatabase.
     */
    private static OrderMapStore instance = null;

    private OrderMapStore(Context context) {
        this.helper = new OrderMapDbHelper(context);
    }

    /**
     * 添加orderMap不做更新
     *
     * @param context  Context
     * @param orderMap 订单数据
     * @return 插入行的Uri
     */
    public static Uri insertOrderMap(Context context, OrderMap orderMap) {
        if (orderMap == null) throw new NullPointerException("OrderMap不能为空!");
        String omorderId = orderMap.getOrderId();
        String order_fp = orderMap.getFingerPrint();
        String appid = orderMap.getAppId();
        // ct and ut come from two separate clock reads, so they may differ slightly.
        long ct = System.currentTimeMillis();
        long ut = System.currentTimeMillis();
        ContentValues values = buildContentValues(omorderId, orderMap, order_fp, appid, ct, ut);
        // A null here means checksumming the serialized bytes failed.
        if (values == null) throw new NullPointerException("OrderMap数据异常!");
        return getInstance(context).insertRow(CONTENT_URI, values);
    }

    /**
     * 批量插入 使用事务 OrderMap
     *
     * @param context   Context
     * @param orderMaps List<OrderMap>
     */
    public static void insertOrderMaps(Context context, List<OrderMap> orderMaps) {
        if (orderMaps == null || orderMaps.isEmpty()) {
            return;
        }
        // All rows go into one transaction, so the batch commits as a single unit only once
        // setTransactionSuccessful is reached.
        SQLiteDatabase db = getInstance(context).getWritableDb();
        db.beginTransaction();
        try {
        for (OrderMap om : orderMaps) {
            String order_fp = om.getFingerPrint();
            String appid = om.getAppId();
            long ct = System.currentTimeMillis();
            long ut = System.currentTimeMillis();
            ContentValues values = buildContentValues(om.getOrderId(), om, order_fp, appid, ct, ut);
            // Orders whose values cannot be built are skipped. A row refused by the UNIQUE
            // order_id constraint makes insert return -1 and the loop carries on, so the remaining
            // rows still commit.
            if (values == null) continue;
            db.insert(OrderMapDbHelper.TABLE_ORDERMAP, null, values);
        }
        try {
            db.setTransactionSuccessful();
        } catch (Exception e) {
        }
        } finally {
            // endTransaction commits if the transaction was marked successful and rolls back
            // otherwise, for example when an exception leaves the loop early.
            db.endTransaction();
        }

    }

    /**
     * 关闭数据库
     */
    public static void closeDatabase() {
        // Takes the same lock as getInstance, so a close cannot interleave with creating the
        // instance. The instance object stays, but its null helper makes the next getInstance
        // build a new one.
        synchronized (OrderMapStore.class) {
            if (instance != null) {
                if (instance.helper != null) {
                    instance.helper.close();
                    instance.helper = null;
                }
            }

        }
    }

    /**
     * 解析订单数据
     *
     * @param cursor Cursor
     * @return OrderMap
     */
    public static OrderMap parseOrderMap(Cursor cursor) {
        // Columns are looked up by name, so the cursor must include mapdata, data_fp and order_fp.
        // queryRows with null columns selects all of them.
        int i = cursor.getColumnIndex(COLUMN_MAP_DATA);
        byte[] mapData = cursor.getBlob(i);
        String dataFp = cursor.getString(cursor.getColumnIndex(COLUMN_DATA_FP));
        String orderFp = cursor.getString(cursor.getColumnIndex(COLUMN_ORDER_FP));
        String myDataFp = null;
        try {
            myDataFp = Crc32Util.bytesCrcHex(mapData);
        } catch (IOException e) {
            AppLogger.error(e.getMessage(), e);
        }
        // The stored checksum must equal one recomputed from the blob. A missing value on either
        // side, or any mismatch, rejects the row with null.
        if (DeviceUtils.isEmpty(dataFp)
                || DeviceUtils.isEmpty(myDataFp)
                || !dataFp.equals(myDataFp)) {
            AppLogger.warn("数据检验失败:db data:" + myDataFp + "  data:" + dataFp);
            return null;
        }
        OrderMap order = OrderMapStore.deserializeOrderMap(mapData);
        if (order == null) return null;
        String fp = order.getFingerPrint();
        // A second check compares the deserialized order's fingerprint with the order_fp column.
        // An order whose own fingerprint is null skips this check and is returned.
        if (fp != null) {
            if (fp.equals(orderFp)) return order;
            AppLogger.warn("订单指纹校验失败! map fp:" + fp + "  order fp:" + orderFp);
            return null;
        }
        return order;
    }

    /**
     * 订单数据反序列化
     *
     * @param _bytes 二进制数据
     * @return OrderMap
     */
    public static OrderMap deserializeOrderMap(byte[] _bytes) {
        OrderMap _result = null;
        try {
            ByteArrayInputStream bytes = new ByteArrayInputStream(_bytes);
            // Anything that is not an OrderMap, including a null object, yields null. Stream and
            // class errors are logged and also give null.
            ObjectInputStream in = new ObjectInputStream(bytes);
            Object _object = in.readObject();
            if (_object == null) return null;
            if (!(_object instanceof OrderMap)) return null;
            _result = (OrderMap) _object;
            return _result;
        } catch (StreamCorruptedException e) {
            AppLogger.error(e.getMessage(), e);
        } catch (IOException e) {
            AppLogger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            AppLogger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * 查询所有订单数据
     *
     * @param context Context
     * @return list
     */
    public static List<OrderMap> queryAllOrderMaps(Context context) {
        List<OrderMap> result = new ArrayList<>();
        // Rows come back ordered by ct ascending, the default that queryRows applies. Rows failing
        // parseOrderMap are left out, so the list can be shorter than the table.
        Cursor c = getInstance(context).queryRows(CONTENT_URI, null, null, null, null);
        if (!c.moveToFirst()) {
            c.close();
            return result;
        }
        while (!c.isAfterLast()) {
            OrderMap _om = parseOrderMap(c);
            if (_om != null) {
                result.add(_om);
            }
            c.moveToNext();
        }
        c.close();
        return result;
    }

    /**
     * 静态方法取实例对象
     *
     * @param context context
     * @return OrderMapStore
     */
    public static OrderMapStore getInstance(Context context) {
        synchronized (OrderMapStore.class) {
            // The context is used only when an instance is created; later calls reuse the existing
            // helper whatever context they pass. The class lock makes that creation happen once
            // across threads.
            if (instance == null || instance.helper == null) {
                instance = new OrderMapStore(context);
            }
            return instance;
        }
    }

    /**
     * 创建订单插入数据
     *
     * @param omOrderId 订单ID
     * @param orderMap  订单数据
     * @param order_fp  订单指纹
     * @param appid     应用ID
     * @param ct        创建时间
     * @param ut        更新时间
     * @return ContentValues
     */
    public static ContentValues buildContentValues(String omOrderId,
                                                   OrderMap orderMap,
                                                   String order_fp,
                                                   String appid,
                                                   long ct,
                                                   long ut) {
        ContentValues _result = new ContentValues();
        // data_fp is the CRC32 hex of exactly these bytes, which parseOrderMap recomputes on read.
        // The version column records DB_VERSION.
        byte[] bytes = serializeOrderMap(orderMap);
        String dataFp = null;
        try {
            dataFp = Crc32Util.bytesCrcHex(bytes);
        } catch (IOException e) {
            AppLogger.error(e.getMessage(), e);
            return null;
        }
        _result.put(COLUMN_ORDER_ID, omOrderId);
        _result.put(COLUMN_MAP_DATA, bytes);
        _result.put(COLUMN_VERSION, OrderMapDbHelper.DB_VERSION);
        _result.put(COLUMN_DATA_FP, dataFp);
        _result.put(COLUMN_ORDER_FP, order_fp);
        _result.put(COLUMN_APP_ID, appid);
        _result.put(COLUMN_CREATE_TIME, ct);
        _result.put(COLUMN_UPDATE_TIME, ut);
        return _result;
    }

    /**
     * 根据Id取订单数据
     *
     * @param context Context
     * @param omId    ID
     * @return OrderMap
     */
    public static OrderMap queryByOrderId(Context context, String omId) {
        // The UNIQUE constraint allows at most one row per order_id, so only the first row is
        // parsed. The result is null when no row matches or the row fails verification.
        Cursor cursor = getInstance(context).queryRows(CONTENT_URI, null, COLUMN_ORDER_ID + "=?", new String[]{omId}, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        OrderMap result = parseOrderMap(cursor);
        cursor.close();
        return result;
    }

    /**
     * 根据APPID取订单数据
     *
     * @param context Context
     * @param appid   APPID
     * @return List<OrderMap>
     */
    public static List<OrderMap> queryByAppId(Context context, String appid) {
        List<OrderMap> result = new ArrayList<>();
        // The app id is bound as a ? argument rather than concatenated into the SQL. The loop then
        // filters rows exactly as queryAllOrderMaps does.
        Cursor cursor = getInstance(context).queryRows(CONTENT_URI, null, COLUMN_APP_ID + "=?", new String[]{appid}, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return result;
        }
        while (!cursor.isAfterLast()) {
            OrderMap _om = parseOrderMap(cursor);
            if (_om != null) {
                result.add(_om);
            }
            cursor.moveToNext();
        }
        cursor.close();
        return result;
    }

    /**
     * 根据订单指纹取数据
     *
     * @param context   Context
     * @param order_fp 订单指纹
     * @return List<OrderMap>
     */
    public static List<OrderMap> queryByOrderFp(Context context, String order_fp) {
        List<OrderMap> result = new ArrayList<>();
        // order_fp has no unique constraint, so several rows can match and all that pass
        // verification are returned.
        Cursor cursor = getInstance(context).queryRows(CONTENT_URI, null, COLUMN_ORDER_FP + "=?", new String[]{order_fp}, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return result;
        }
        while (!cursor.isAfterLast()) {
            OrderMap _om = parseOrderMap(cursor);
            if (_om != null) {
                result.add(_om);
            }
            cursor.moveToNext();
        }
        cursor.close();
        return result;
    }

    /**
     * 序列化订单二进制
     *
     * @param map OrderMap
     * @return bytes 字节码
     */
    public static byte[] serializeOrderMap(OrderMap map) {
        byte[] _result = null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            // Uses standard Java serialization, so OrderMap and every field it holds must be
            // Serializable. An IOException such as NotSerializableException is logged and gives
            // null.
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(map);
            out.flush();
            out.close();
            _result = bytes.toByteArray();
            return _result;
        } catch (IOException e) {
            AppLogger.error(e.getMessage(), e);
        }
        return null;
    }


    /**
     * 删除
     *
     * @param dbUri         无意义
     * @param deleteWhere   删除条件
     * @param deleteWhereAg 参数
     * @return 删除数量
     */
    public int deleteRows(Uri dbUri, String deleteWhere, String[] deleteWhereAg) {
        // dbUri is not used. A null deleteWhere removes every row in the table.
        SQLiteDatabase db = this.helper.getWritableDatabase();
        int result = db.delete(
                OrderMapDbHelper.TABLE_ORDERMAP, deleteWhere,
                deleteWhereAg);
        return result;
    }


    /**
     * 插入订单数据
     *
     * @param dbUri  返回Uri的基础路径
     * @param values ContentValues
     * @return Uri
     */
    public Uri insertRow(Uri dbUri, ContentValues values) {
        SQLiteDatabase db = this.helper.getWritableDatabase();
        long id = db.insert(OrderMapDbHelper.TABLE_ORDERMAP, null,
                values);
        // dbUri serves only as the prefix of the returned Uri, followed by the row id or -1.
        return Uri.withAppendedPath(dbUri, String.valueOf(id));
    }

    /**
     * 设备DB可写
     *
     * @return SQLiteDatabase
     */
    public SQLiteDatabase getWritableDb() {
        return this.helper.getWritableDatabase();
    }

    /**
     * 设备DB可读
     *
     * @return SQLiteDatabase
     */
    public SQLiteDatabase getReadableDb() {
        return this.helper.getReadableDatabase();
    }


    /**
     *
     * @param dbUri 无意义
     * @param columns 查询列
     * @param selection 查询条件
     * @param selectionArgs 查询参数
     * @param sortOrder 排序方式
     * @return 查询游标
     */
    public Cursor queryRows(Uri dbUri, String[] columns,
                            String selection, String[] selectionArgs, String sortOrder) {
        // Without a sort order, rows are sorted by creation time ct ascending. dbUri is not used.
        if (sortOrder == null) {
            sortOrder = OrderMapDbHelper.COLUMN_CREATE_TIME;
        }
        Cursor c = this.helper.getReadableDatabase().query(
                OrderMapDbHelper.TABLE_ORDERMAP,
                columns, selection, selectionArgs, null, null,
                sortOrder);
        return c;
    }

    /**
     * update Rows
     * @param dbUri dbUri
     * @param values ContentValues
     * @param selection selection
     * @param selectionArgs selectionArgs
     * @return 更新数量
     */
    public int updateRows(Uri dbUri, ContentValues values,
                          String selection, String[] selectionArgs) {
        SQLiteDatabase db = this.helper.getWritableDatabase();
        // Returns the number of rows changed. Like the other instance methods, it needs a non-null
        // helper, so after closeDatabase fetch the instance again through getInstance.
        return db.update(OrderMapDbHelper.TABLE_ORDERMAP, values, selection, selectionArgs);
    }

    public String getType(Uri uri) {
        return null;
    }

    //数据库URI常量
    public static final String AUTHORITY = "oms.mmc.database.order.provider";
    public static final Uri CONTENT_URI = Uri.parse("content://"
            + AUTHORITY + "/order");

    /**
     * 根据AppID删除订单数据
     *
     * @param context Context
     * @param appid   appid
     * @return 删除数量
     */
    public static int deleteByAppId(Context context, String appid) {
        // Each delete binds its value as a ? argument and returns the number of rows removed, 0
        // when nothing matches.
        return getInstance(context).deleteRows(CONTENT_URI, OrderMapDbHelper.COLUMN_APP_ID + "=?", new String[]{appid});
    }

    /**
     * 根据指纹删除数据
     *
     * @param context   Context
     * @param order_fp 订单指纹
     * @return 删除数量
     */
    public static int deleteByOrderFp(Context context, String order_fp) {
        return getInstance(context).deleteRows(CONTENT_URI, OrderMapDbHelper.COLUMN_ORDER_FP + "=?", new String[]{order_fp});
    }

    /**
     * 根据OMId删除数据
     *
     * @param context Context
     * @param omId    OMId
     * @return 删除数量
     */
    public static int deleteByOrderId(Context context, String omId) {
        return getInstance(context).deleteRows(CONTENT_URI, OrderMapDbHelper.COLUMN_ORDER_ID + "=?", new String[]{omId});
    }
}
