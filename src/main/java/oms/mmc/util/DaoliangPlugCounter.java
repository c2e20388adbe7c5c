/*
 * Opens a promotional URL taken from an online JSON config and caps how many times a day each
 * config key may trigger it. Each public show method passes one of the static config keys to
 * tryShow, which reads OnlineConfig and checks isOpen, url, packageName, the per-key daily count
 * kept in MmkvStore, and whether the target package is already installed. When all checks pass,
 * recordShown calls the caller's PlugHandler, writes today's date and the incremented count under
 * keys built from the prefixes plus the flag, and sends an event through ChannelUtils. setKeys
 * replaces the static keys, so it must run before the show methods for new keys to apply.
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

import oms.mmc.tools.ChannelUtils;
import com.talvavan.teacherbase.core.OnlineConfig;

import org.json.JSONObject;

/**
 * 道亮插件统计 Helper，记录一天最多maxCount次展示。
 */

public class DaoliangPlugCounter {
    /**
     * Joined with the config flag, this forms the MmkvStore key holding the yyyyMMdd date of the
     * last recorded show, so each flag keeps its own date.
     */
    private static final String DATE_KEY_PREFIX = "daoliang_date_key";
    /**
     * Joined with the flag for the per-day show count; the stored count is only read when the
     * stored date equals today.
     */
    private static final String TODAY_COUNT_KEY_PREFIX = "daoliang_today_count_key";

    /**
     * These name JSON configs read from OnlineConfig.
     */
    private static String openDataKey = "daoliang_plug_data";
    private static String cancelDataKey = "daoliang_plug_pay_cancel_data";
    private static String successDataKey = "daoliang_plug_pay_success_back_data";

    /**
     * Callback that does the actual opening of the URL; tryShow reaches it only after every check
     * has passed.
     */
    public interface PlugHandler {
        /**
         * 开启插件
         *
         * @param context
         * @param url
         */
        public void handle(Context context, String url);
    }


    /**
     * 按配置尝试展示插件
     *
     * @param activity
     * @param flag       配置的key
     * @param plugHander
     * @return 是否会展示
     */
    private static boolean tryShow(final Activity activity, final String flag, final PlugHandler plugHander) {
        // Returns before any config or storage access when the Activity cannot be used.
        if (AppUtil.isContextUnusable(activity)) {
            return false;
        }

        // The flag is the OnlineConfig parameter name; a missing parameter yields the empty
        // default and returns false.
        String key = OnlineConfig.getInstance().getOnlineParam(flag, "");
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        try {
            JSONObject object = new JSONObject(key);
            // optBoolean gives false when isOpen is absent, so a config without it never shows.
            boolean isOpen = object.optBoolean("isOpen");
            if (!isOpen) {
                return false;
            }

            // getString and getInt throw JSONException when url, packageName or second is missing;
            // the catch below turns that into false. Only maxCount is optional, defaulting to 1.
            final String url = object.getString("url");
            final String packageName = object.getString("packageName");
            final int second = object.getInt("second");
            final int showCount = object.optInt("maxCount", 1);

            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(packageName)) {
                return false;
            }

            String showMark = DATE_KEY_PREFIX + flag;
            String todayDate = (String) MmkvStore.decodeValue(activity, showMark, "");
            final String today = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
            int todayCount = 0;
            // A stored date from an earlier day leaves todayCount at 0, which resets the limit
            // daily without clearing the old count. Example: maxCount 3, stored date today, stored
            // count 2 passes; stored count 3 returns false.
            if (todayDate.equals(today)) {
                String countMark = TODAY_COUNT_KEY_PREFIX + flag;
                todayCount = (int) MmkvStore.decodeValue(activity, countMark, 0);
            }
            if (todayCount >= showCount) {
                return false;
            }

            // A package that is already installed is not promoted.
            boolean isPackageInstall = isPackageInstalled(activity, packageName);
            if (isPackageInstall) {
                //安装了，不展示
                return false;
            }

            // A delay of 0 shows synchronously; otherwise the Runnable is posted to a Handler
            // bound to the calling thread's Looper, so the caller must be on a Looper thread.
            if (second == 0) {
                recordShown(activity, url, todayCount, flag, plugHander);
            } else {
                // Captures the count read now so the delayed Runnable can record count plus one.
                final int count = todayCount;
                // The delay is given in seconds and converted to milliseconds, e.g. second 3 posts
                // after 3000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Re-checked because the Activity may have become unusable during the
                        // delay.
                        if (AppUtil.isContextUnusable(activity)) {
                            return;
                        }

                        showAndRecord(activity, url, count, flag, plugHander);
                    }
                }, second * 1000);

            }
            // True means shown or scheduled, not that the handler has already run.
            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 插件显示、记录一次显示
     *
     * @param activity
     * @param url
     * @param todayCount
     * @param flag
     * @param plugHander
     */
    private static void recordShown(Activity activity, String url, int todayCount, String flag, PlugHandler plugHander) {
        // The handler runs before anything is stored, so if it throws, no show is recorded for the
        // day.
        plugHander.handle(activity, url);

        String showMark = DATE_KEY_PREFIX + flag;
        final String today = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
        // Date and count are rewritten together so the next tryShow reads a consistent pair; e.g.
        // todayCount 0 stores 1 with today's date.
        MmkvStore.putValue(activity, showMark, today);

        String countMark = TODAY_COUNT_KEY_PREFIX + flag;
        MmkvStore.putValue(activity, countMark, todayCount + 1);
        // Reports the show as a "daoliang_data" event tagged with the flag.
        ChannelUtils.onEvent(activity, "daoliang_data", flag);
    }


    private static boolean isPackageInstalled(Activity activity, String packageName) {
        PackageInfo packageInfo;
        try {
            // NameNotFoundException means the package is not installed and maps to false.
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_GIDS);
            return packageInfo != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Null or empty arguments leave the current key unchanged, so callers can replace just one or
     * two keys.
     */
    public static void setKeys(String openDataKey, String cancelDataKey, String successDataKey) {
        if (!TextUtils.isEmpty(openDataKey)) {
            DaoliangPlugCounter.openDataKey = openDataKey;
        }
        if (!TextUtils.isEmpty(cancelDataKey)) {
            DaoliangPlugCounter.cancelDataKey = cancelDataKey;
        }
        if (!TextUtils.isEmpty(successDataKey)) {
            DaoliangPlugCounter.successDataKey = successDataKey;
        }
    }

    /**
     * 插件显示、记录一次显示
     *
     * @param activity
     * @param url
     * @param todayCount
     * @param flag
     * @param plugHander
     */
    static void showAndRecord(Activity activity, String url, int todayCount, String flag, PlugHandler plugHander) {
        // Package-private entry used by the delayed path; it does exactly what recordShown does.
        recordShown(activity, url, todayCount, flag, plugHander);
    }

    /**
     * 显示打开插件
     *
     * @param activity
     * @param plugHander
     */
    public static boolean showOpenPlug(final Activity activity, final PlugHandler plugHander) {
        // Uses the open-config key, the default or one set through setKeys.
        return tryShow(activity, openDataKey, plugHander);
    }


    /**
     * 显示支付取消插件
     *
     * @param activity
     * @param plugHander
     */
    public static boolean showPayCancelPlug(final Activity activity, final PlugHandler plugHander) {
        // Uses the pay-cancel config key.
        return tryShow(activity, cancelDataKey, plugHander);
    }


    /**
     * 显示支付成功插件
     *
     * @param activity
     * @param plugHander
     */
    public static boolean showPaySuccessPlug(final Activity activity, final PlugHandler plugHander) {
        // Uses the pay-success config key.
        return tryShow(activity, successDataKey, plugHander);
    }
}
