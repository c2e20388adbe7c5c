/*
 * Opens a promotional URL at most once per calendar day, driven by a JSON config read from
 * OnlineConfig under a fixed key. showDaoliangPlug validates the config, compares the yyyy-MM-dd
 * date stored in MmkvStore with today, skips when the target package is installed, then calls the
 * PlugOpener immediately or after the configured seconds and stores today's date. Unlike
 * DaoliangPlugCounter it keeps no count and returns nothing.
 */
package oms.mmc.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.talvavan.teacherbase.core.OnlineConfig;

import org.json.JSONObject;

/**
 * 道亮插件展示 Helper，每天最多展示一次
 */

public class DaoliangPlugHelper {

    /**
     * MmkvStore key holding the date of the last open; only equality with today is checked.
     */
    private static final String PLUG_DATE_KEY = "daoliang_plug_date_key";
    /**
     * Same OnlineConfig parameter name as DaoliangPlugCounter's default open key, so both classes
     * read one config.
     */
    private static final String PLUG_DATA_KEY = "daoliang_plug_data";

    public static void showDaoliangPlug(final Activity activity, final PlugOpener plugOpener) {
        if (AppUtil.isContextUnusable(activity)) {
            return;
        }


        String key = OnlineConfig.getInstance().getOnlineParam(PLUG_DATA_KEY, "");
        if (TextUtils.isEmpty(key)) {
            return;
        }


        try {

            JSONObject object = new JSONObject(key);
            boolean isOpen = object.optBoolean("isOpen");
            if (!isOpen) {
                return;
            }

            final String url = object.getString("url");
            final String packageName = object.getString("packageName");
            // A missing second throws JSONException, which the catch swallows, so nothing opens.
            final int second = object.getInt("second");


            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(packageName)) {
                return;
            }

            String showDate = (String) MmkvStore.decodeValue(activity, PLUG_DATE_KEY, "");


            final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            // An equal date means the URL was already opened today.
            if (showDate.equals(today)) {
                return;
            }

            boolean isPackageInstall = isPackageInstalled(activity, packageName);
            if (isPackageInstall) {
                //安装了，不展示
                return;
            }


            // The date is stored only after open returns, so an opener that throws leaves the day
            // unmarked.
            if (second == 0) {
                plugOpener.open(activity, url);
                MmkvStore.putValue(activity, PLUG_DATE_KEY, today);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Re-checked because the Activity may have become unusable during the
                        // delay; today was computed before the delay and is what gets stored.
                        if (AppUtil.isContextUnusable(activity)) {
                            return;
                        }

                        plugOpener.open(activity, url);
                        MmkvStore.putValue(activity, PLUG_DATE_KEY, today);
                    }
                }, second * 1000);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    private static boolean isPackageInstalled(Activity activity, String packageName) {
        PackageInfo packageInfo;
        try {
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_GIDS);
            return packageInfo != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Callback that performs the opening of the URL.
     */
    public interface PlugOpener {
        public void open(Context context, String url);
    }
}
