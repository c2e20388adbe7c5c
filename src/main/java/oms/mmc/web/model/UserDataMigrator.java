/*
 * Converts legacy person and record rows into UserModel rows during a database upgrade.
 * migrateToUserModels first turns each person into one single-person model (type 0) for each
 * non-empty order key it carries. It then turns each valid record, meaning one whose checksum
 * matches and whose persons all resolve, into one couple model (type 1) when it has both a male
 * and a female and a hehun order. All models are inserted together, and then the ordermap, record
 * and person tables are dropped, so legacy data that was not converted is not kept.
 */
package oms.mmc.web.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.user.PersonMap;
import oms.mmc.user.RecordMap;
import oms.mmc.user.UserDataStore;
import oms.mmc.util.DeviceUtils;

public class UserDataMigrator {


    /**
     * Reads the whole record table. Rows that buildRecord rejects are skipped, an empty table
     * gives an empty list, and the cursor is closed after the loop.
     */
    public static List<RecordMap> queryAllRecords(SQLiteDatabase db) {
        List<RecordMap> recordMaps = new ArrayList<>();
        Cursor cursor = db.query("record", null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                RecordMap recordMap = buildRecord(db, cursor);
                if (recordMap != null) {
                    recordMaps.add(recordMap);
                }
                cursor.moveToNext();
            }
        }
        cursor.close();
        return recordMaps;
    }

    /**
     * Returns the first person row whose person_id matches, or null if there is none; the cursor
     * is closed on both paths.
     */
    private static PersonMap queryPersonById(SQLiteDatabase db, String id) {
        Cursor cursor = db.query("person", null, "person_id=?", new String[]{id}, null, null, null);
        if (cursor.moveToFirst()) {
            PersonMap personMap = UserDataStore.readPerson(cursor);
            cursor.close();
            return personMap;
        }
        cursor.close();
        return null;
    }

    /**
     * Reads every person row and skips rows for which readPerson returns null.
     */
    public static List<PersonMap> queryAllPersons(SQLiteDatabase db) {
        List<PersonMap> persons = new ArrayList<>();
        Cursor cursor = db.query("person", null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                PersonMap personMap = UserDataStore.readPerson(cursor);
                if (personMap != null) {

                    persons.add(personMap);
                }
                cursor.moveToNext();
            }
        }
        cursor.close();
        return persons;
    }

    /**
     * Columns are read by position: 1 is the record id, 4 is the data blob and 5 is the stored
     * check code, so this depends on the record table's column order.
     */
    public static RecordMap buildRecord(SQLiteDatabase db, Cursor cursor) {
        String recordId = cursor.getString(1);
        byte[] recordData = cursor.getBlob(4);
        String checkCode = cursor.getString(5);
        String dataFingerprint = UserDataStore.fingerprint(recordData);
        // A record is kept only when the fingerprint of its blob is non-empty and equals the
        // stored check code; an empty value or a mismatch rejects it.
        if (DeviceUtils.isEmpty(dataFingerprint) || DeviceUtils.isEmpty(checkCode) ||
                !dataFingerprint.equals(checkCode)) {
            return null;
        }
        RecordMap recordMap = new RecordMap();
        recordMap.setData(recordData);
        // The id decoded from the blob must equal the id column, otherwise the record is rejected.
        if (recordId.equals(recordMap.getRecordId())) {
            ArrayList<PersonMap> persons = new ArrayList<>();
            List<String> personIDs = recordMap.getPersonIDs();
            for (String id : personIDs) {
                PersonMap personMap = queryPersonById(db, id);
                if (personMap != null) {
                    persons.add(personMap);
                } else {
                    // A single unresolvable person id discards the whole record, not just that
                    // person.
                    return null;
                }
            }
            recordMap.addPersons(persons);

            return recordMap;
        }
        return null;
    }


    /**
     * Builds all models in memory first, then writes them and drops the legacy tables in one final
     * step.
     */
    public static void migrateToUserModels(SQLiteDatabase db) {
        List<PersonMap> persons = queryAllPersons(db);
        List<UserModel> userModels = new ArrayList<>();
        for (PersonMap person : persons) {
            UserModel userModel1 = new UserModel();
            userModel1.setType(0);
            userModel1.setName(person.getName());
            userModel1.setGender(person.getGender());
            // Legacy times are in milliseconds and new rows store seconds; 86400000 becomes 86400.
            userModel1.setBirthday(person.getDateTime() / 1000L);
            // The legacy isWeiZhi flag becomes 1 when true and 0 otherwise, matching the isUnHour
            // convention.
            userModel1.setIsUnHour(person.getBoolean("isWeiZhi") ? 1 : 0);

            // A missing key yields null, which TextUtils.isEmpty treats like an empty string, so
            // no model is produced for it.
            String bazijinpi = person.getString(WebModelConstants.OnlineTypeKeys.BAZI_JINPI_KEY, null);
            String qiuzhibaodian = person.getString(WebModelConstants.OnlineTypeKeys.QIUZHI_BAODIAN_KEY, null);
            String zhiuanshu = person.getString(WebModelConstants.OnlineTypeKeys.ZHUANSHI_SHU_KEY, null);
            String xingmingmingyun = person.getString(WebModelConstants.OnlineTypeKeys.XINGMING_MINGYUN_KEY, null);
            String yinyuanceshi = person.getString(WebModelConstants.OnlineTypeKeys.YINYUAN_CESHI_KEY, null);
            String baziHehun = person.getString(WebModelConstants.OnlineTypeKeys.WEILAI_HUNYIN_KEY, null);
            String shiniandayun = person.getString(WebModelConstants.OnlineTypeKeys.SHINIAN_DAYUN_KEY, null);
            String liunian = person.getString(WebModelConstants.OnlineTypeKeys.LIUNIAN_KEY, null);
            String jiuxing = person.getString(WebModelConstants.OnlineTypeKeys.JIUXING_KEY, null);
            String xingdongbaobei = person.getString(WebModelConstants.OnlineTypeKeys.XINGDONG_BAOBEI_KEY, null);

            // Each non-empty order key adds a separate model that copies the same personal data; a
            // person with two order keys produces two rows.
            if (!TextUtils.isEmpty(bazijinpi)) {
                // The copy constructor carries over only type, name, birthday, gender and
                // isUnHour, so familyName and email stay null.
                UserModel userModel = new UserModel(userModel1.getType(), userModel1.getName(), userModel1.getBirthday(), userModel1.getGender(), userModel1.getIsUnHour());
                userModel.setOrderId(bazijinpi);
                userModel.setCesuanType(WebModelConstants.DefaultTypeNames.BAZI_JINPI_DEFAULT);
                userModels.add(userModel);
            }
            if (!TextUtils.isEmpty(qiuzhibaodian)) {
                UserModel userModel = new UserModel(userModel1.getType(), userModel1.getName(), userModel1.getBirthday(), userModel1.getGender(), userModel1.getIsUnHour());
                userModel.setOrderId(qiuzhibaodian);
                userModel.setCesuanType(WebModelConstants.DefaultTypeNames.ZEYE_DEFAULT);
                userModels.add(userModel);
            }
            if (!TextUtils.isEmpty(zhiuanshu)) {
                UserModel userModel = new UserModel(userModel1.getType(), userModel1.getName(), userModel1.getBirthday(), userModel1.getGender(), userModel1.getIsUnHour());
                userModel.setOrderId(zhiuanshu);
                userModel.setCesuanType(WebModelConstants.DefaultTypeNames.LUNHUISHU_DEFAULT);
                userModels.add(userModel);
            }
            if (!TextUtils.isEmpty(xingmingmingyun)) {
                UserModel userModel = new UserModel(userModel1.getType(), userModel1.getName(), userModel1.getBirthday(), userModel1.getGender(), userModel1.getIsUnHour());
                userModel.setOrderId(xingmingmingyun);
                userModel.setCesuanType(WebModelConstants.DefaultTypeNames.XIANGPI_DEFAULT);
                userModels.add(userModel);
            }
            if (!TextUtils.isEmpty(yinyuanceshi)) {
                UserModel userModel = new UserModel(userModel1.getType(), userModel1.getName(), userModel1.getBirthday(), userModel1.getGender(), userModel1.getIsUnHour());
                userModel.setOrderId(yinyuanceshi);
                userModel.setCesuanType(WebModelConstants.DefaultTypeNames.GANQINGYUNSHI_DEFAULT);
                userModels.add(userModel);
            }
            if (!TextUtils.isEmpty(baziHehun)) {
                UserModel userModel = new UserModel(userModel1.getType(), userModel1.getName(), userModel1.getBirthday(), userModel1.getGender(), userModel1.getIsUnHour());
                userModel.setOrderId(baziHehun);
                userModel.setCesuanType(WebModelConstants.DefaultTypeNames.TOUSHIHUNYIN_DEFAULT);
                userModels.add(userModel);
            }
            if (!TextUtils.isEmpty(shiniandayun)) {
                UserModel userModel = new UserModel(userModel1.getType(), userModel1.getName(), userModel1.getBirthday(), userModel1.getGender(), userModel1.getIsUnHour());
                userModel.setOrderId(shiniandayun);
                userModel.setCesuanType(WebModelConstants.DefaultTypeNames.BAZIYUNSHI_DEFAULT);
                userModels.add(userModel);
            }
            if (!TextUtils.isEmpty(liunian)) {
                UserModel userModel = new UserModel(userModel1.getType(), userModel1.getName(), userModel1.getBirthday(), userModel1.getGender(), userModel1.getIsUnHour());
                userModel.setOrderId(liunian);
                userModel.setCesuanType(WebModelConstants.DefaultTypeNames.LIUNIAN_DEFAULT);
                userModels.add(userModel);
            } if (!TextUtils.isEmpty(jiuxing)) {
                UserModel userModel = new UserModel(userModel1.getType(), userModel1.getName(), userModel1.getBirthday(), userModel1.getGender(), userModel1.getIsUnHour());
                userModel.setOrderId(jiuxing);
                userModel.setCesuanType(WebModelConstants.DefaultTypeNames.JIUXING_DEFAULT);
                userModels.add(userModel);
            }
            if (!TextUtils.isEmpty(xingdongbaobei)) {
                UserModel userModel = new UserModel(userModel1.getType(), userModel1.getName(), userModel1.getBirthday(), userModel1.getGender(), userModel1.getIsUnHour());
                userModel.setOrderId(xingdongbaobei);
                userModel.setCesuanType(WebModelConstants.DefaultTypeNames.XINDONGBAOBEI_DEFAULT);
                userModels.add(userModel);
            }
        }



        List<RecordMap> recordMaps = queryAllRecords(db);
        for (RecordMap recordMap : recordMaps) {
            PersonMap male = null;
            PersonMap female = null;
            List<PersonMap> recordPersons = recordMap.getPersons();
            for (PersonMap recordPerson : recordPersons) {
                // Gender 0 is taken as female and any other value as male; if two persons share a
                // gender, the later one in the list wins.
                if (recordPerson.getGender() == 0) {
                    female = recordPerson;
                } else {
                    male = recordPerson;
                }
            }
            // Records without both a male and a female produce no model.
            if (male == null || female == null) {
                continue;
            }
            UserModel userModel = new UserModel();
            userModel.setType(1);
            userModel.setMaleName(male.getName());
            userModel.setFemaleName(female.getName());

            userModel.setMaleBirthday(male.getDateTime() / 1000L);
            userModel.setFemaleBirthday(female.getDateTime() / 1000L);

            int maleUnhour = male.getBoolean("isWeiZhi") ? 1 : 0;
            int femaleUnhour = female.getBoolean("isWeiZhi") ? 1 : 0;

            userModel.setMaleIsUnHour(maleUnhour);
            userModel.setFemaleIsUnHour(femaleUnhour);


            // Only the hehun key is read from a record; without it the couple model is built but
            // never added.
            String bazihehun = recordMap.getString(WebModelConstants.OnlineTypeKeys.BAZI_HEHUN_KEY, null);
            if (!TextUtils.isEmpty(bazihehun)) {
                userModel.setOrderId(bazihehun);
                userModel.setCesuanType(WebModelConstants.DefaultTypeNames.HEHUN_DEFAULT);
                userModels.add(userModel);
            }
        }


        // The legacy tables are dropped only after the insert call has been issued for all
        // collected models.
        DbUtils.insertUserModels(db, userModels);
        DbUtils.dropTables(db, "ordermap", "record", "person");
    }

}
