/*
 * Stores person and record objects in the tables set up by NameMapOpenHelper, through a
 * content-provider-style query, insert, update and delete routed by URIs under AUTHORITY. Each
 * object is saved as a Java-serialized blob plus a fingerprint of that blob, and readers recompute
 * the fingerprint and drop any row where the two differ. A record rebuilt from its blob supplies
 * person ids, and reading it reloads those persons from the person table, so persons must be
 * stored before the record that names them. The static helpers share one instance, which release
 * closes and the next getInstance rebuilds.
 */
package oms.mmc.user;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import oms.mmc.encryption.Crc32Util;
import oms.mmc.util.DeviceUtils;
import oms.mmc.util.AppLogger;

public class UserDataStore {

    /** Content Provider authority */
    public static final String AUTHORITY = "oms.mmc.database.user.provider";

    private static final int MATCH_PERSON = 0;
    private static final int MATCH_PERSON_ID = 1;
    private static final int MATCH_PERSON_MALE = 2;
    private static final int MATCH_PERSON_FEMALE = 3;
    private static final int MATCH_RECORD = 4;
    private static final int MATCH_RECORD_ID = 5;

    private static final UriMatcher URI_MATCHER;
    public static final Uri PERSON_URI = Uri.parse("content://" + AUTHORITY + "/person");
    /**
     * Holds the record columns plus every person column, but query sets no projection map for
     * record paths.
     */
    public static final Uri RECORD_URI = Uri.parse("content://" + AUTHORITY + "/record");
    /**
     * Every caller here passes a null projection, so person queries return exactly these columns.
     */
    private static final HashMap<String, String> PERSON_PROJECTION;
    private static final HashMap<String, String> RECORD_PROJECTION;

    static {
        URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        URI_MATCHER.addURI(AUTHORITY, "person", MATCH_PERSON);
        URI_MATCHER.addURI(AUTHORITY, "person/male", MATCH_PERSON_MALE);
        URI_MATCHER.addURI(AUTHORITY, "person/female", MATCH_PERSON_FEMALE);
        URI_MATCHER.addURI(AUTHORITY, "person/*", MATCH_PERSON_ID);
        URI_MATCHER.addURI(AUTHORITY, "record", MATCH_RECORD);
        URI_MATCHER.addURI(AUTHORITY, "record/*", MATCH_RECORD_ID);

        PERSON_PROJECTION = new HashMap<String, String>();
        PERSON_PROJECTION.put(NameMapOpenHelper.COL_PERSON_ID, NameMapOpenHelper.COL_PERSON_ID);
        PERSON_PROJECTION.put(NameMapOpenHelper.COL_DATA, NameMapOpenHelper.COL_DATA);
        PERSON_PROJECTION.put(NameMapOpenHelper.COL_DATE, NameMapOpenHelper.COL_DATE);
        PERSON_PROJECTION.put(NameMapOpenHelper.COL_DATA_FP, NameMapOpenHelper.COL_DATA_FP);
        PERSON_PROJECTION.put(NameMapOpenHelper.COL_VERSION, NameMapOpenHelper.COL_VERSION);
        PERSON_PROJECTION.put(NameMapOpenHelper.COL_NAME, NameMapOpenHelper.COL_NAME);
        PERSON_PROJECTION.put(NameMapOpenHelper.COL_TYPE, NameMapOpenHelper.COL_TYPE);
        PERSON_PROJECTION.put(NameMapOpenHelper.COL_GENDER, NameMapOpenHelper.COL_GENDER);
        PERSON_PROJECTION.put(NameMapOpenHelper.COL_APPID, NameMapOpenHelper.COL_APPID);
        PERSON_PROJECTION.put(NameMapOpenHelper.COL_PERSON_UT, NameMapOpenHelper.COL_PERSON_UT);
        PERSON_PROJECTION.put(NameMapOpenHelper.COL_PERSON_CT, NameMapOpenHelper.COL_PERSON_CT);

        RECORD_PROJECTION = new HashMap<String, String>();
        RECORD_PROJECTION.put(NameMapOpenHelper.COL_RECORD_ID, NameMapOpenHelper.COL_RECORD_ID);
        RECORD_PROJECTION.put(NameMapOpenHelper.COL_RECORD_UT, NameMapOpenHelper.COL_RECORD_UT);
        RECORD_PROJECTION.put(NameMapOpenHelper.COL_RECORD_CT, NameMapOpenHelper.COL_RECORD_CT);
        RECORD_PROJECTION.putAll(PERSON_PROJECTION);
    }

    private NameMapOpenHelper dbHelper;
    private static UserDataStore instance = null;

    private UserDataStore(Context context) {
        dbHelper = new NameMapOpenHelper(context);
    }

    /**
     * Serializes the person, fingerprints the bytes and copies its fields into columns. Returns
     * null when no fingerprint is produced, which callers treat as failure.
     */
    public static ContentValues personToValues(PersonMap person) {
        byte[] bytes = serializePerson(person);
        String fp = fingerprint(bytes);
        if (fp == null) return null;
        ContentValues values = new ContentValues();
        values.put(NameMapOpenHelper.COL_PERSON_ID, person.getID());
        values.put(NameMapOpenHelper.COL_NAME, person.getName());
        values.put(NameMapOpenHelper.COL_GENDER, person.getGender());
        values.put(NameMapOpenHelper.COL_DATE, person.getDateTime());
        values.put(NameMapOpenHelper.COL_TYPE, person.getType());
        values.put(NameMapOpenHelper.COL_VERSION, person.getVersion());
        values.put(NameMapOpenHelper.COL_APPID, person.getAppId());
        values.put(NameMapOpenHelper.COL_PERSON_CT, person.getCreateTime());
        values.put(NameMapOpenHelper.COL_PERSON_UT, person.getUpdateTime());
        values.put(NameMapOpenHelper.COL_DATA, bytes);
        values.put(NameMapOpenHelper.COL_DATA_FP, fp);
        return values;
    }

    /**
     * Recomputes the fingerprint of the stored blob and compares it with the stored one. If either
     * is empty or they differ, it logs and returns null; only a matching blob is deserialized.
     */
    public static PersonMap readPerson(Cursor cursor) {
        byte[] bytes = cursor.getBlob(cursor.getColumnIndex(NameMapOpenHelper.COL_DATA));
        String fpDb = cursor.getString(cursor.getColumnIndex(NameMapOpenHelper.COL_DATA_FP));

        String fpData = fingerprint(bytes);
        if (DeviceUtils.isEmpty(fpDb) || DeviceUtils.isEmpty(fpData) || !fpDb.equals(fpData)) {
            AppLogger.logMessage("数据检验失败:db data:" + fpData + "  data:" + fpDb);
            return null;
        }
        return deserializePerson(bytes);
    }

    /**
     * Fingerprints record.getData() and stores it beside the blob; the id and timestamps come from
     * the record's getters.
     */
    public static ContentValues recordToValues(RecordMap record) {
        ContentValues values = new ContentValues();
        values.put(NameMapOpenHelper.COL_RECORD_ID, record.getRecordId());
        values.put(NameMapOpenHelper.COL_RECORD_CT, record.getCreateTime());
        values.put(NameMapOpenHelper.COL_RECORD_UT, record.getUpdateTime());
        byte[] blob = record.getData();
        String fingerprint = fingerprint(blob);
        values.put(NameMapOpenHelper.COL_DATA, blob);
        values.put(NameMapOpenHelper.COL_DATA_FP, fingerprint);
        return values;
    }


    /**
     * Returns null when the fingerprint check fails, when the record_id column differs from the id
     * decoded from the blob, or when any listed person can't be loaded. A record with one missing
     * or rejected person is dropped whole. Persons are fetched one by one through queryPersonById,
     * so each must also pass readPerson's check.
     */
    public static RecordMap readRecord(Context context, Cursor cursor) {
        String recordId = cursor.getString(cursor.getColumnIndex(NameMapOpenHelper.COL_RECORD_ID));
        String fpDb = cursor.getString(cursor.getColumnIndex(NameMapOpenHelper.COL_DATA_FP));
        byte[] data = cursor.getBlob(cursor.getColumnIndex(NameMapOpenHelper.COL_DATA));
        String fpData = fingerprint(data);
        if (DeviceUtils.isEmpty(fpData) || DeviceUtils.isEmpty(fpDb) || !fpData.equals(fpDb)) {
            AppLogger.logMessage("数据检验失败:db data:" + fpDb + "  data:" + fpData);
            return null;
        }
        // The record is rebuilt from the blob alone, so its id is then checked against the row's
        // record_id column.
        RecordMap record = new RecordMap();
        record.setData(data);
        if (!recordId.equals(record.getRecordId())) {
            AppLogger.logMessage("数据ID不一置! db:" + recordId + "  data:" + record.getRecordId());
            return null;
        }
        List<String> personIDs = record.getPersonIDs();
        List<PersonMap> persons = new ArrayList<>();
        for (String personId : personIDs) {
            PersonMap personMap = queryPersonById(context, personId);
            if (personMap == null) {
                return null;
            }
            persons.add(personMap);
        }
        record.addPersons(persons);
        return record;
    }

    /**
     * Uses standard Java serialization. Any IOException, including the one thrown for a
     * non-serializable object, is logged and yields null.
     */
    public static byte[] serializePerson(PersonMap person) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(person);
            oos.flush();
            oos.close();
            return bos.toByteArray();
        } catch (IOException e) {
            AppLogger.logException(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Returns null when the stream can't be read, the class is unknown, or the object read is null
     * or not a PersonMap. Errors are logged, not thrown.
     */
    public static PersonMap deserializePerson(byte[] bytes) {
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);

        try {
            ObjectInputStream ois = new ObjectInputStream(bis);
            Object o = ois.readObject();
            if (o == null) {
                return null;
            }
            if (!(o instanceof PersonMap)) {
                return null;
            }
            return (PersonMap) o;
        } catch (StreamCorruptedException e) {
            AppLogger.logException(e.getMessage(), e);
        } catch (IOException e) {
            AppLogger.logException(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            AppLogger.logException(e.getMessage(), e);
        }
        return null;
    }

    /**
     * The fingerprint is whatever string Crc32Util.bytesCrcHex returns. An IOException from it is
     * logged and yields null, which readPerson and readRecord treat as a failed check.
     */
    public static String fingerprint(byte[] bytes) {
        try {
            return Crc32Util.bytesCrcHex(bytes);
        } catch (IOException e) {
            AppLogger.logException(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Also builds a new store after release has nulled dbHelper. Otherwise the existing store is
     * returned and the Context argument is ignored.
     */
    public static UserDataStore getInstance(Context context) {
        synchronized (UserDataStore.class) {
            if (instance == null || instance.dbHelper == null) {
                instance = new UserDataStore(context);
            }
            return instance;
        }
    }

    public SQLiteDatabase readableDatabase() {
        return dbHelper.getReadableDatabase();
    }

    /**
     * Builds a PersonMap from the given fields and inserts it. The returned URI ends in the new
     * row id, or in -1 on failure.
     */
    public static Uri addPerson(Context context, String name, int gender, long time, int matchCode, String appId) {
        PersonMap person = PersonMap.newInstance(name, gender, time, matchCode, appId);
        return insertPerson(context, person);
    }

    //获取所有人员
    public static List<PersonMap> queryAllPersons(Context context) {
        return queryPersons(context, PERSON_URI, null, null);
    }

    //根据生辰获取档案列表
    public static List<PersonMap> queryPersonsByDate(Context context, long date) {
        return queryPersons(context, PERSON_URI, NameMapOpenHelper.COL_DATE + "=?", new String[]{String.valueOf(date)});
    }

    //根据性别获取档案列表
    public static List<PersonMap> queryPersonsByGender(Context context, int gender) {
        return queryPersons(context, PERSON_URI, NameMapOpenHelper.COL_GENDER + "=?", new String[]{String.valueOf(gender)});
    }

    //根据名字获取档案列表
    public static List<PersonMap> queryPersonsByName(Context context, String name) {
        return queryPersons(context, PERSON_URI, NameMapOpenHelper.COL_NAME + "=?", new String[]{name});
    }

    /**
     * Rows that fail readPerson's check are skipped, so the list can be shorter than the cursor.
     * With PERSON_URI and no sort order, rows come ordered by person_ct, and the cursor is closed
     * on both return paths.
     */
    private static List<PersonMap> queryPersons(Context context, Uri uri, String selection, String[] selectionArgs) {
        List<PersonMap> persons = new ArrayList<>();
        UserDataStore userDataStore = UserDataStore.getInstance(context);
        Cursor cursor = userDataStore.query(uri, null, selection, selectionArgs, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return persons;
        }
        while (!cursor.isAfterLast()) {
            PersonMap p = UserDataStore.readPerson(cursor);
            if (p != null) {
                persons.add(p);
            }
            cursor.moveToNext();
        }
        cursor.close();
        return persons;
    }

    /**
     * Routes through person/<id>, which query matches with an escaped person_id. Because person_id
     * is unique, only the first row is read. Returns null when no row matches or the row fails its
     * check.
     */
    public static PersonMap queryPersonById(Context context, String personId) {
        Uri uri = Uri.withAppendedPath(PERSON_URI, personId);
        UserDataStore userDataStore = UserDataStore.getInstance(context);
        Cursor cursor = userDataStore.query(uri, null, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        PersonMap person = readPerson(cursor);
        cursor.close();
        return person;
    }

    public static int updatePerson(Context context, PersonMap personMap) {
        return updatePersonAt(context, personMap, PERSON_URI);
    }

    /**
     * Sets the update time before serializing, so the blob, its fingerprint and person_ut all
     * carry the new value. Returns -1 when the values can't be built, otherwise the number of rows
     * whose person_id matched.
     */
    private static int updatePersonAt(Context context, PersonMap personMap, Uri uri) {
        personMap.setUpdateTime(System.currentTimeMillis());
        ContentValues values = personToValues(personMap);
        if (values == null) return -1;
        UserDataStore userDataStore = UserDataStore.getInstance(context);
        return userDataStore.update(uri, values, NameMapOpenHelper.COL_PERSON_ID + "=?", new String[]{personMap.getID()});
    }


    public static Uri insertPerson(Context context, PersonMap personMap) {
        return insertPersonUri(context, PERSON_URI, personMap);
    }

    /**
     * See insert for what the returned URI ends in.
     */
    private static Uri insertPersonUri(Context context, Uri uri, PersonMap personMap) {
        // Both failure paths end the URI in -1: here when the values can't be built, and in insert
        // when SQLiteDatabase.insert returns -1.
        ContentValues values = personToValues(personMap);
        if (values == null) {
            AppLogger.logMessage("values == null,add person is wrong!!!");
            return Uri.withAppendedPath(uri, "-1");
        }
        UserDataStore userDataStore = UserDataStore.getInstance(context);
        return userDataStore.insert(uri, values);
    }

    /**
     * Deletes through person/<id>. update and delete take the path segment as the person id even
     * when it is male or female and matches a gender code.
     */
    public static int deletePerson(Context context, PersonMap personMap) {
        UserDataStore userDataStore = UserDataStore.getInstance(context);
        Uri uri = Uri.withAppendedPath(PERSON_URI, personMap.getID());
        return userDataStore.delete(uri, null, null);
    }

    public static int deletePersonById(Context context, String id) {
        UserDataStore userDataStore = UserDataStore.getInstance(context);
        Uri uri = Uri.withAppendedPath(PERSON_URI, id);
        return userDataStore.delete(uri, null, null);
    }


    public static void addRecord(Context context, String recordId, List<PersonMap> persons) {
        //记录这条记录所包含的人的ID
        long now = System.currentTimeMillis();
        RecordMap record = new RecordMap(recordId, persons, now, now);
        UserDataStore.insertRecord(context, record);
    }

    /**
     * All person inserts and the record insert share one transaction, committed at endTransaction
     * because setTransactionSuccessful has run. insertOrThrow makes a person that clashes with a
     * stored person_id or fingerprint fail on its own; the exception is swallowed, so the rest
     * still go in and stored persons keep their old version.
     */
    public static void insertRecord(Context context, RecordMap record) {
        UserDataStore userDataStore = UserDataStore.getInstance(context);
        Collection<PersonMap> persons = record.getPersons();
        SQLiteDatabase database = userDataStore.writableDatabase();
        database.beginTransaction();
        for (PersonMap person : persons) {
            try {
                database.insertOrThrow(NameMapOpenHelper.TABLE_PERSON,
                        null, personToValues(person));
            } catch (Exception e) {
            }
        }
        // The record row is written after its persons so that a later readRecord can load them.
        database.insert(NameMapOpenHelper.TABLE_RECORD, null, recordToValues(record));
        try {
            database.setTransactionSuccessful();
        } catch (Exception e) {
            AppLogger.logException(e.getMessage(), e);
        }
        database.endTransaction();
    }

    /**
     * Follows the same pattern as insertRecord, but updates the record row with the matching
     * record_id. Persons already stored stay unchanged, since their insert clashes and is ignored.
     */
    public static void updateRecordWithPersons(Context context, RecordMap record) {
        Collection<PersonMap> persons = record.getPersons();
        SQLiteDatabase database = UserDataStore.getInstance(context).writableDatabase();
        database.beginTransaction();

        for (PersonMap person : persons) {
            try {
                database.insertOrThrow(NameMapOpenHelper.TABLE_PERSON,
                        null, personToValues(person));

            } catch (Exception e) {
            }
        }
        database.update(NameMapOpenHelper.TABLE_RECORD, recordToValues(record), NameMapOpenHelper.COL_RECORD_ID + "=?", new String[]{record.getRecordId()});
        try {
            database.setTransactionSuccessful();
        } catch (Exception e) {
            AppLogger.logException(e.getMessage(), e);
        }
        database.endTransaction();
    }

    /**
     * Deletes by an explicit record_id selection on the plain record URI rather than a record/<id>
     * path.
     */
    public static void deleteRecordById(Context context, String recordId) {
        UserDataStore userDataStore = UserDataStore.getInstance(context);
        userDataStore.delete(RECORD_URI, NameMapOpenHelper.COL_RECORD_ID + "=?", new String[]{recordId});
    }

    public static void deleteRecord(Context context, RecordMap recordMap) {
        deleteRecordById(context, recordMap.getRecordId());
    }

    /**
     * Returns null when no row matches or readRecord rejects the row.
     */
    public static RecordMap queryRecordById(Context context, String recordId) {
        Uri uri = Uri.withAppendedPath(RECORD_URI, recordId);
        UserDataStore userDataStore = UserDataStore.getInstance(context);
        Cursor cursor = userDataStore.query(uri, null, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        RecordMap record = UserDataStore.readRecord(context, cursor);
        cursor.close();
        return record;
    }

    /**
     * Returns records in record_ct order and skips any that readRecord rejects. Each record costs
     * one person query per listed id.
     */
    public static List<RecordMap> queryAllRecords(Context context) {
        List<RecordMap> rmList = new ArrayList<>();
        UserDataStore userDataStore = UserDataStore.getInstance(context);
        Cursor cursor = userDataStore.query(UserDataStore.RECORD_URI, null, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return rmList;
        }
        while (!cursor.isAfterLast()) {
            RecordMap r = UserDataStore.readRecord(context, cursor);
            if (r != null) {
                rmList.add(r);
            }
            cursor.moveToNext();
        }
        cursor.close();
        return rmList;
    }

    /**
     * 释放
     */
    public static void release() {
        synchronized (UserDataStore.class) {
            // Closing and nulling dbHelper makes the next getInstance build a fresh store. A
            // second call does nothing.
            if (instance != null && instance.dbHelper != null) {
                instance.dbHelper.close();
                instance.dbHelper = null;
            }
        }
    }

    public String getType(Uri uri) {
        return null;
    }

    /**
     * Picks the table from the URI, adds a where clause for id or gender paths, and sets a default
     * order. SQLiteQueryBuilder ANDs any caller selection with that where clause, and a non-null
     * sortOrder replaces the default.
     */
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String orderBy;

        switch (URI_MATCHER.match(uri)) {
            case MATCH_PERSON:
                qb.setProjectionMap(PERSON_PROJECTION);
                qb.setTables(NameMapOpenHelper.TABLE_PERSON);
                orderBy = NameMapOpenHelper.COL_PERSON_CT;
                break;
            case MATCH_PERSON_ID:
                qb.setProjectionMap(PERSON_PROJECTION);
                qb.setTables(NameMapOpenHelper.TABLE_PERSON);
                qb.appendWhere(NameMapOpenHelper.COL_PERSON_ID + "=");
                // The id comes from the second path segment. appendWhereEscapeString quotes and
                // escapes it, so ids containing quotes still match literally.
                qb.appendWhereEscapeString(uri.getPathSegments().get(1));
                orderBy = null;
                break;
            case MATCH_PERSON_MALE:
                qb.setProjectionMap(PERSON_PROJECTION);
                qb.setTables(NameMapOpenHelper.TABLE_PERSON);
                // The male path selects gender 1 and the female path gender 0; the schema's
                // default gender is 1.
                qb.appendWhere(NameMapOpenHelper.COL_GENDER + "=" + 1);
                orderBy = NameMapOpenHelper.COL_PERSON_CT;
                break;
            case MATCH_PERSON_FEMALE:
                qb.setProjectionMap(PERSON_PROJECTION);
                qb.setTables(NameMapOpenHelper.TABLE_PERSON);
                qb.appendWhere(NameMapOpenHelper.COL_GENDER + "=" + 0);
                orderBy = NameMapOpenHelper.COL_PERSON_CT;
                break;
            // With no projection map set, a null projection returns every record column.
            case MATCH_RECORD:
                qb.setTables(NameMapOpenHelper.TABLE_RECORD);
                orderBy = NameMapOpenHelper.COL_RECORD_CT;
                break;
            case MATCH_RECORD_ID:
                qb.setTables(NameMapOpenHelper.TABLE_RECORD);
                qb.appendWhere(NameMapOpenHelper.COL_RECORD_ID + "=");
                qb.appendWhereEscapeString(uri.getPathSegments().get(1));
                orderBy = NameMapOpenHelper.COL_RECORD_CT;
                break;
            default:
                orderBy = null;
        }

        if (sortOrder != null) {
            orderBy = sortOrder;
        }

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        return qb.query(db, projection, selection, selectionArgs, null, null, orderBy);
    }

    /**
     * For id and gender paths, the second segment becomes a person_id or record_id selection, but
     * only when the caller passed no selection; a caller selection replaces it rather than adding
     * to it. Collection paths use the caller's selection as given.
     */
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String table = null;
        switch (URI_MATCHER.match(uri)) {
            case MATCH_PERSON:
                table = NameMapOpenHelper.TABLE_PERSON;
                break;
            case MATCH_PERSON_ID:
            case MATCH_PERSON_MALE:
            case MATCH_PERSON_FEMALE:
                table = NameMapOpenHelper.TABLE_PERSON;
                // ID加进去
                String personId = uri.getPathSegments().get(1);
                if (selection == null && personId != null) {
                    selection = NameMapOpenHelper.COL_PERSON_ID + "=?";
                    selectionArgs = new String[]{personId};
                }
                break;
            case MATCH_RECORD:
                table = NameMapOpenHelper.TABLE_RECORD;
                break;
            case MATCH_RECORD_ID:
                table = NameMapOpenHelper.TABLE_RECORD;
                String recordId = uri.getPathSegments().get(1);
                if (selection == null && recordId != null) {
                    selection = NameMapOpenHelper.COL_RECORD_ID + "=?";
                    selectionArgs = new String[]{recordId};
                }
                break;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        return db.update(table, values, selection, selectionArgs);
    }

    /**
     * Chooses the table and id selection the same way update does, and returns the number of
     * deleted rows.
     */
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String table = null;
        switch (URI_MATCHER.match(uri)) {
            case MATCH_PERSON:
                table = NameMapOpenHelper.TABLE_PERSON;
                break;
            case MATCH_PERSON_ID:
            case MATCH_PERSON_MALE:
            case MATCH_PERSON_FEMALE:
                table = NameMapOpenHelper.TABLE_PERSON;
                // ID加进去
                String id = uri.getPathSegments().get(1);
                if (selection == null && id != null) {
                    selection = NameMapOpenHelper.COL_PERSON_ID + "=?";
                    selectionArgs = new String[]{id};
                }
                break;
            case MATCH_RECORD:
                table = NameMapOpenHelper.TABLE_RECORD;
                break;

            case MATCH_RECORD_ID:
                // The record id from the path is used only when selection is null, as in update.
                table = NameMapOpenHelper.TABLE_RECORD;
                String recordId = uri.getPathSegments().get(1);
                if (selection == null && recordId != null) {
                    selection = NameMapOpenHelper.COL_RECORD_ID + "=?";
                    selectionArgs = new String[]{recordId};
                }
                break;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        return db.delete(table, selection, selectionArgs);
    }

    /**
     * Only the table is taken from the URI. The result is the given URI with the new row id
     * appended, so inserting through person/x returns person/x/<rowId>.
     */
    public Uri insert(Uri uri, ContentValues values) {
        String table = null;
        switch (URI_MATCHER.match(uri)) {
            case MATCH_PERSON:
            case MATCH_PERSON_ID:
            case MATCH_PERSON_MALE:
            case MATCH_PERSON_FEMALE:
                table = NameMapOpenHelper.TABLE_PERSON;
                break;
            case MATCH_RECORD:
            case MATCH_RECORD_ID:
                table = NameMapOpenHelper.TABLE_RECORD;
                break;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long rowId = db.insert(table, null, values);
        return Uri.withAppendedPath(uri, String.valueOf(rowId));
    }

    /**
     * Used by the transaction methods, which need the raw writable database to group several
     * writes.
     */
    public SQLiteDatabase writableDatabase() {
        return dbHelper.getWritableDatabase();
    }
}
