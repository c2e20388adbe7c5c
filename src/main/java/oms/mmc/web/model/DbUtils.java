package oms.mmc.web.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oms.mmc.web.WebConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页测算用户资料的存取（表 {@link OnlineDbHelper#TABLE_NEW_ONLINE}）。网页用 JSON 交换资料，
 * 键名见 {@link WebConstants}。
 */
public class DbUtils {
    private static volatile DbUtils instance;
    private final OnlineDbHelper helper;

    private DbUtils(Context context) {
        helper = new OnlineDbHelper(context.getApplicationContext());
    }

    public static DbUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (DbUtils.class) {
                if (instance == null) {
                    instance = new DbUtils(context);
                }
            }
        }
        return instance;
    }

    public static void insertUserModels(SQLiteDatabase db, List<UserModel> userModels) {
        for (UserModel model : userModels) {
            ContentValues values = new ContentValues();
            values.put(OnlineDbHelper.COLUMN_USER_TYPE, model.getType());
            values.put(OnlineDbHelper.COLUMN_NAME, model.getName());
            values.put(OnlineDbHelper.COLUMN_FAMILY_NAME, model.getFamilyName());
            values.put(OnlineDbHelper.COLUMN_BIRTHDAY, model.getBirthday());
            values.put(OnlineDbHelper.COLUMN_GENDER, model.getGender());
            values.put(OnlineDbHelper.COLUMN_EMAIL, model.getEmail());
            values.put(OnlineDbHelper.COLUMN_ORDER_ID, model.getOrderId());
            values.put(OnlineDbHelper.COLUMN_CESUAN_NAME, model.getCesuanName());
            values.put(OnlineDbHelper.COLUMN_MALE_NAME, model.getMaleName());
            values.put(OnlineDbHelper.COLUMN_MALE_BIRTHDAY, model.getMaleBirthday());
            values.put(OnlineDbHelper.COLUMN_FEMALE_NAME, model.getFemaleName());
            values.put(OnlineDbHelper.COLUMN_FEMALE_BIRTHDAY, model.getFemaleBirthday());
            values.put(OnlineDbHelper.COLUMN_IS_UNHOUR, model.getIsUnHour());
            values.put(OnlineDbHelper.COLUMN_MALE_IS_UNHOUR, model.getMaleIsUnHour());
            values.put(OnlineDbHelper.COLUMN_FEMALE_IS_UNHOUR, model.getFemaleIsUnHour());
            values.put(OnlineDbHelper.COLUMN_CESUAN_TYPE, model.getCesuanType());
            db.insert(OnlineDbHelper.TABLE_NEW_ONLINE, null, values);
        }
    }

    public static void dropTables(SQLiteDatabase db, String... tables) {
        for (String table : tables) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
    }

    /**
     * 保存网页传来的用户资料（JSON）
     */
    public void saveUserInfo(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            UserModel model = new UserModel(obj.optInt(WebConstants.UserInfoKeys.userTypeKey));
            model.setName(obj.optString(WebConstants.UserInfoKeys.nameKey, null));
            model.setFamilyName(obj.optString(WebConstants.UserInfoKeys.familyNameKey, null));
            model.setBirthday(obj.optLong(WebConstants.UserInfoKeys.birthdayKey));
            model.setGender(obj.optInt(WebConstants.UserInfoKeys.genderKey));
            model.setEmail(obj.optString(WebConstants.UserInfoKeys.emailKey, null));
            model.setIsUnHour(obj.optInt(WebConstants.PayKeys.isWeiZhiKey));
            model.setMaleName(obj.optString(WebConstants.PayKeys.manNameKey, null));
            model.setMaleBirthday(obj.optLong(WebConstants.PayKeys.manBirthdayKey));
            model.setMaleIsUnHour(obj.optInt(WebConstants.PayKeys.maleIsWeiZhiKey));
            model.setFemaleName(obj.optString(WebConstants.PayKeys.womanNameKey, null));
            model.setFemaleBirthday(obj.optLong(WebConstants.PayKeys.womanBirthdayKey));
            model.setFemaleIsUnHour(obj.optInt(WebConstants.PayKeys.femaleIsWeiZhiKey));
            model.setOrderId(obj.optString(WebConstants.PayKeys.orderIdKey, null));
            model.setCesuanName(obj.optString("cesuanName", null));
            model.setCesuanType(obj.optString(WebConstants.PayKeys.cesuanTypeKey, null));
            insertUserModels(helper.getWritableDatabase(), Collections.singletonList(model));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 最近保存的一条资料；有测算类型时按类型找，否则按测算名称找。没有时返回空对象。
     */
    public JSONObject queryUserInfo(int userType, String cesuanName, String cesuanType) {
        String selection = OnlineDbHelper.COLUMN_USER_TYPE + "=?";
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(userType));
        if (!TextUtils.isEmpty(cesuanType)) {
            selection += " AND " + OnlineDbHelper.COLUMN_CESUAN_TYPE + "=?";
            args.add(cesuanType);
        } else if (!TextUtils.isEmpty(cesuanName)) {
            selection += " AND " + OnlineDbHelper.COLUMN_CESUAN_NAME + "=?";
            args.add(cesuanName);
        }
        return queryOne(selection, args.toArray(new String[0]));
    }

    /**
     * 订单号对应的资料，没有时返回空对象
     */
    public JSONObject queryByOrderId(String orderId) {
        return queryOne(OnlineDbHelper.COLUMN_ORDER_ID + "=?", new String[]{String.valueOf(orderId)});
    }

    private JSONObject queryOne(String selection, String[] args) {
        JSONObject result = new JSONObject();
        Cursor cursor = helper.getReadableDatabase().query(OnlineDbHelper.TABLE_NEW_ONLINE, null, selection, args,
                null, null, OnlineDbHelper.COLUMN_ID + " DESC", "1");
        try {
            if (cursor.moveToFirst()) {
                result.put(WebConstants.UserInfoKeys.userTypeKey, intOf(cursor, OnlineDbHelper.COLUMN_USER_TYPE));
                result.put(WebConstants.UserInfoKeys.nameKey, stringOf(cursor, OnlineDbHelper.COLUMN_NAME));
                result.put(WebConstants.UserInfoKeys.familyNameKey, stringOf(cursor, OnlineDbHelper.COLUMN_FAMILY_NAME));
                result.put(WebConstants.UserInfoKeys.birthdayKey, longOf(cursor, OnlineDbHelper.COLUMN_BIRTHDAY));
                result.put(WebConstants.UserInfoKeys.genderKey, intOf(cursor, OnlineDbHelper.COLUMN_GENDER));
                result.put(WebConstants.UserInfoKeys.emailKey, stringOf(cursor, OnlineDbHelper.COLUMN_EMAIL));
                result.put(WebConstants.PayKeys.isWeiZhiKey, intOf(cursor, OnlineDbHelper.COLUMN_IS_UNHOUR));
                result.put(WebConstants.PayKeys.manNameKey, stringOf(cursor, OnlineDbHelper.COLUMN_MALE_NAME));
                result.put(WebConstants.PayKeys.manBirthdayKey, longOf(cursor, OnlineDbHelper.COLUMN_MALE_BIRTHDAY));
                result.put(WebConstants.PayKeys.maleIsWeiZhiKey, intOf(cursor, OnlineDbHelper.COLUMN_MALE_IS_UNHOUR));
                result.put(WebConstants.PayKeys.womanNameKey, stringOf(cursor, OnlineDbHelper.COLUMN_FEMALE_NAME));
                result.put(WebConstants.PayKeys.womanBirthdayKey, longOf(cursor, OnlineDbHelper.COLUMN_FEMALE_BIRTHDAY));
                result.put(WebConstants.PayKeys.femaleIsWeiZhiKey, intOf(cursor, OnlineDbHelper.COLUMN_FEMALE_IS_UNHOUR));
                result.put(WebConstants.PayKeys.orderIdKey, stringOf(cursor, OnlineDbHelper.COLUMN_ORDER_ID));
                result.put("cesuanName", stringOf(cursor, OnlineDbHelper.COLUMN_CESUAN_NAME));
                result.put(WebConstants.PayKeys.cesuanTypeKey, stringOf(cursor, OnlineDbHelper.COLUMN_CESUAN_TYPE));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return result;
    }

    private static String stringOf(Cursor cursor, String column) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        return value == null ? "" : value;
    }

    private static int intOf(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    private static long longOf(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }
}
