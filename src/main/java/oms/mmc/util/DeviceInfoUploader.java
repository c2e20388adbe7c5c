/*
 * Collects device, app and locale details and reports them to a collection endpoint, again only
 * after the version name changes, allowing up to three failed attempts a day.
 * uploadDeviceInfoIfNeeded reads the last UploadRecord and decides whether to call
 * uploadDeviceInfo. That method gathers system info off the main thread, builds and encodes a
 * DeviceInfo, posts it, and stores the outcome through saveUploadRecord. The record is kept as a
 * JSON string under one default-preferences key and is the only state carried between runs.
 */
package oms.mmc.util;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.velviria.base.http.DefaultHttpListener;
import com.velviria.base.http.HttpRequest;
import com.velviria.base.http.MMCHttpClient;
import com.velviria.base.http.error.HttpError;
import com.umeng.message.PushAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import oms.mmc.model.DeviceInfo;
import oms.mmc.tools.ChannelUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoUploader {
    /**
     * getUploadRecord and saveUploadRecord must use the same JSON field names under this key.
     */
    private static final String uploadDeviceInfoKey = "mmc_sdk_sp_upload_device_info";

    /**
     * An unusable context returns an empty DeviceInfo. An exception part way through is only
     * printed, so the fields after the failing step stay unset and the partly filled object is
     * still returned.
     */
    public static DeviceInfo buildDeviceInfo(Context context, String sysInfo) {
        DeviceInfo info = new DeviceInfo();
        if (AppUtil.isContextUnusable(context)) {
            return info;
        }
        try {
            info.packageName = context.getPackageName();
            info.deviceId = DeviceUtils.getDeviceId(context);
            // Both identifiers come from the same DeviceUtils call, so they hold the same value.
            info.uniqueId = DeviceUtils.getDeviceId(context);
            info.channel = ChannelUtils.getChannel(context);

            String umengChannel;
            // Class.forName probes for the push SDK before PushAgent is touched; when the class is
            // absent, the catch leaves registrationId unset instead of failing the whole build.
            try {
                Class.forName("com.umeng.message.PushAgent");
                umengChannel = PushAgent.getInstance(context).getRegistrationId();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                AppLogger.logMessage("没有引入友盟PushSDK");
                umengChannel = null;
            }
            // A null or empty registration id is not copied, so registrationId keeps its default.
            if (!TextUtils.isEmpty(umengChannel)) {
                info.registrationId = umengChannel;
            }

            String versionName = PackageUtils.getVersionName(context);
            info.versionName = versionName;
            String model = android.os.Build.MODEL; // 设备型号
            info.model = model;

            Locale locale = context.getResources().getConfiguration().locale;
            String language = locale.getLanguage();
            info.language = language;
            String country = locale.getCountry();
            info.country = country;

            String release = Build.VERSION.RELEASE;
            info.osVersion = release;

            info.platform = 2;

            String installChannel = ChannelUtils.getInstallChannel(context);
            info.installChannel = installChannel;
            // This is the short standard-time name of the default zone, because the first argument
            // is false.
            String timeZoneName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
            info.timeZone = timeZoneName;
            String otherInfo = DataCollector.getOtherInfo(context);
            info.otherInfo = otherInfo;
            info.sysInfo = sysInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Returns null for an unusable context, no stored value, or unparseable JSON. It also returns
     * null when any of the four fields is missing, because the typed JSONObject getters throw
     * JSONException on a missing key.
     */
    public static UploadRecord getUploadRecord(Context context) {
        if (AppUtil.isContextUnusable(context)) {
            return null;
        }
        String result = PreferenceManager.getDefaultSharedPreferences(context).getString(uploadDeviceInfoKey, null);

        if (!TextUtils.isEmpty(result)) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result);
                UploadRecord uploadRecord = new UploadRecord();
                uploadRecord.success = jsonObject.getBoolean("isuccess");
                uploadRecord.count = jsonObject.getInt("count");
                uploadRecord.date = jsonObject.getString("date");
                uploadRecord.version = jsonObject.getString("version");
                return uploadRecord;
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * doInBackground only collects sysInfo; building, encoding and dispatching the request all
     * happen in onPostExecute on the main thread. No record is saved when the context is unusable
     * or sysInfo comes back empty, so those runs do not count toward the daily failure limit.
     */
    public static void uploadDeviceInfo(final Context context) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                if (AppUtil.isContextUnusable(context)) {
                    return null;
                }
                return DataCollector.getSysInfo();
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                if (AppUtil.isContextUnusable(context)) {
                    return;
                }
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                DeviceInfo info = buildDeviceInfo(context, result);
                String base64 = DeviceInfo.encode(info).toString();
                HttpRequest request = new HttpRequest.Builder("https://datacenter.example/api/collect")
                        .setMethod(1)
                        .addParam("data", base64)
                        .build();

                MMCHttpClient.getInstance(context).request(request, new DefaultHttpListener<String>() {

                    @Override
                    public void onError(HttpError httpError) {
                        if (AppUtil.isContextUnusable(context)) {
                            return;
                        }
                        // A failure raises the same-day counter that uploadDeviceInfoIfNeeded
                        // checks.
                        saveUploadRecord(context, false);
                        AppLogger.logMessageWithTag("[mmcsdk] [upload]", "新接口上传设备信息失败!!!");
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (AppUtil.isContextUnusable(context)) {
                            return;
                        }
                        // A success replaces the record with one for the current version, which
                        // stops further uploads until the version name changes.
                        saveUploadRecord(context, true);

                        StringBuilder sb = new StringBuilder();
                        sb.append("新接口上传设备信息成功");
                        sb.append(" : ");
                        sb.append(s);
                    }
                }, this);
            }
        }.execute();
    }

    /**
     * Success always starts a fresh record. On failure, the previous record's count is incremented
     * if its date is today, and otherwise restarts at 1. Example: a failure record dated today
     * with count 2, plus one more failure, becomes count 3.
     */
    public static void saveUploadRecord(Context context, boolean issuc) {
        if (AppUtil.isContextUnusable(context)) {
            return;
        }
        // Dates are compared as yyyyMMdd strings in the device's default time zone, so the counter
        // resets at local midnight.
        String currentDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        String currentVersion = PackageUtils.getVersionName(context);
        UploadRecord uploadRecord;
        if (issuc) {
            uploadRecord = new UploadRecord();
            uploadRecord.count = 1;
            uploadRecord.success = true;
            uploadRecord.date = currentDate;
            uploadRecord.version = currentVersion;

        } else {
            UploadRecord record = getUploadRecord(context);
            if (record != null) {
                if (!currentDate.equals(record.date)) {
                    record.count = 1;
                } else {
                    record.count++;
                }
            } else {
                record = new UploadRecord();
                record.count = 1;
            }
            record.success = false;
            record.date = currentDate;
            record.version = currentVersion;
            uploadRecord = record;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isuccess", uploadRecord.success);
            jsonObject.put("count", uploadRecord.count);
            jsonObject.put("date", uploadRecord.date);
            jsonObject.put("version", uploadRecord.version);
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(uploadDeviceInfoKey, jsonObject.toString())
                    .apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips the upload when the last attempt succeeded for the current version name, or when it
     * failed with three or more failures today. A missing record, a new version, or a failure
     * dated an earlier day starts uploadDeviceInfo.
     */
    public static void uploadDeviceInfoIfNeeded(Context context) {
        if (AppUtil.isContextUnusable(context)) {
            return;
        }
        UploadRecord uploadRecord = getUploadRecord(context);
        if (uploadRecord != null) {
            if (uploadRecord.success) {
                String currentVersion = PackageUtils.getVersionName(context);
                if (uploadRecord.version.equals(currentVersion)) {
                    return;
                }
            } else {
                String currentDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
                if (currentDate.equals(uploadRecord.date)) {
                    // Example: counts 1 and 2 still allow another try; count 3 blocks until the
                    // date string changes.
                    if (uploadRecord.count >= 3) {
                        return;
                    }
                }
            }
        }
        uploadDeviceInfo(context);

    }


    /**
     * Mirrors the stored JSON. It holds the last attempt's outcome, the failures on that date (1
     * after a success), the date as yyyyMMdd, and the version name at that time.
     */
    public static class UploadRecord {
        public boolean success;
        public int count;
        public String date;
        public String version;
    }
}
