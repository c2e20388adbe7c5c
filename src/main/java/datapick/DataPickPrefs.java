/*
 * Lazily created singleton that keeps app, user, device and channel identifiers as strings in the
 * private "dataPick" preferences file, apart from the log file used by DataPickCache. Getters read
 * one key each with an empty-string default, and setters write one key each through apply().
 */
package datapick;

import android.content.SharedPreferences;

public class DataPickPrefs {

    private SharedPreferences preferences;

    /**
     * Mode 0 keeps the file private to the app.
     */
    private DataPickPrefs() {
        // The context comes from DataPickSettings, so that must be initialized before getInstance
        // is first called.
        preferences = com.velviria.lamandys.liba_datapick.setting.DataPickSettings.getInstance().getContext()
                .getSharedPreferences("dataPick", 0);
    }

    private static volatile DataPickPrefs instance = null;

    /**
     * Double-checked locking on the volatile field means concurrent first calls still build one
     * instance, and later calls skip the lock.
     */
    public static DataPickPrefs getInstance() {
        if (instance == null) {
            synchronized (DataPickPrefs.class) {
                if (instance == null) {
                    instance = new DataPickPrefs();
                }
            }
        }
        return instance;
    }

    public String getAndroidId() {
        // An absent key and a key set to an empty string both return empty, so callers cannot tell
        // them apart.
        return preferences.getString("android_id", "");
    }


    public String getAppId() {
        return preferences.getString("app_id", "");
    }


    public String getAppPhone() {
        return preferences.getString("app_phone", "");
    }


    public String getUserCenterId() {
        return preferences.getString("user_center_id", "");
    }


    public String getAppUserId() {
        return preferences.getString("app_user_id", "");
    }


    public String getDefChannel() {
        return preferences.getString("def_channel", "");
    }


    public String getImei() {
        return preferences.getString("imei", "");
    }


    public String getAppLtvId() {
        return preferences.getString("app_ltv_id", "");
    }


    public String getMac() {
        return preferences.getString("mac", "");
    }


    public String getProductId() {
        return preferences.getString("product_id", "");
    }

    /* *****************setter方法**********************************/

    public void setAndroidId(String androidId) {
        // A getter and its setter share a key literal, so renaming only one side makes reads
        // return empty.
        preferences.edit().putString("android_id", androidId).apply();
    }

    public void setAppId(String appId) {
        preferences.edit().putString("app_id", appId).apply();
    }

    public void setAppPhone(String appPhone) {
        preferences.edit().putString("app_phone", appPhone).apply();
    }

    public void setAppUserId(String appUserId) {
        preferences.edit().putString("app_user_id", appUserId).apply();
    }

    public void setDefChannel(String defChannel) {
        preferences.edit().putString("def_channel", defChannel).apply();
    }

    public void setDepositoryName(String depositoryName) {
        preferences.edit().putString("depository_name", depositoryName).apply();
    }

    /**
     * Passing null to putString removes the key, so the matching getter then returns empty.
     */
    public void setImei(String imei) {
        preferences.edit().putString("imei", imei).apply();
    }

    public void setAppLtvId(String ltvId) {
        preferences.edit().putString("app_ltv_id", ltvId).apply();
    }

    public void setMac(String mac) {
        preferences.edit().putString("mac", mac).apply();
    }

    public void setProductId(String productId) {
        preferences.edit().putString("product_id", productId).apply();
    }

    /**
     * apply() returns before the disk write finishes, but a getter called afterwards already sees
     * the new value.
     */
    public void setUserCenterId(String userCenterId) {
        preferences.edit().putString("user_center_id", userCenterId).apply();
    }
}
