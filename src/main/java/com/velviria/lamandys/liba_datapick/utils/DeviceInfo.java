package com.velviria.lamandys.liba_datapick.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

import com.velviria.lamandys.liba_datapick.setting.DataPickSettings;

import datapick.DataPickPrefs;

/**
 * The device and app facts every log carries; ids the app stored in DataPickPrefs win over what the device reports.
 */
public class DeviceInfo {

    private static Context context() {
        return DataPickSettings.getInstance().getContext();
    }

    public static String getAppVersion() {
        try {
            PackageInfo info = context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getChannel() {
        return DataPickPrefs.getInstance().getDefChannel();
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        String stored = DataPickPrefs.getInstance().getAndroidId();
        if (!TextUtils.isEmpty(stored)) {
            return stored;
        }
        String androidId = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    public static String getEquipmentId() {
        return getAndroidId();
    }

    public static String getImei() {
        return DataPickPrefs.getInstance().getImei();
    }

    public static String getMacAddress() {
        return DataPickPrefs.getInstance().getMac();
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    public static String getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : info.getTypeName();
    }

    public static String getPhoneOperator() {
        TelephonyManager manager = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getNetworkOperatorName();
        return operator == null ? "" : operator;
    }

    public static String getScreenWidth() {
        return String.valueOf(metrics().widthPixels);
    }

    public static String getScreenHeight() {
        return String.valueOf(metrics().heightPixels);
    }

    public static String getScreenSize() {
        DisplayMetrics metrics = metrics();
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    private static DisplayMetrics metrics() {
        return context().getResources().getDisplayMetrics();
    }

    public static String getPageName(Activity activity) {
        return activity.getClass().getCanonicalName();
    }

    public static String getPageName(Fragment fragment) {
        return fragment.getClass().getCanonicalName();
    }

    public static String getActivityKey(Activity activity) {
        return getPageName(activity);
    }
}
