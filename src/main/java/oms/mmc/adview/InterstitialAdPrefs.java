/*
 * Decides when interstitial and other ads may appear, keeping every counter, timestamp and switch
 * in one private SharedPreferences file. Callers ask isInterstitialDue or shouldShowAd, and after
 * an ad appears they record the time with saveInterstitialLastShowTime or saveLastShowTime, which
 * those checks read back. The setters write the flow, ad and Mogo switches that steer both checks.
 * hasAdType reads the manifest instead of preferences, and a static flag records in memory whether
 * saveLastShowTime has run in this process.
 */
package oms.mmc.adview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import oms.mmc.util.DayKeyUtil;

/**
 * 插屏广告显示频率控制
 */
public class InterstitialAdPrefs {
    /**
     * The keys below, plus "add_count_key", "first_load_key" and the per-day keys, all live in
     * this one file.
     */
    static final String PREFS_NAME = "mmcinterstitialad";

    static final String LAST_SHOW_TIME_KEY  = "lastshow_time";          // 广告最后一次展示的时间
    static final String INTERSTITIAL_LAST_SHOW_TIME_KEY  = "interstitial_lastshow_time";          // 插屏广告最后一次展示的时间
    static final String IS_ENABLE_AD_KEY    = "is_enable_ad";
    static final String IS_ENABLE_FLOW_KEY  = "is_enable_flow";         // 是否开启流量模式
    static final String IS_ENABLE_ADMOB_KEY = "is_enable_admob";        // 是否开启Admob广告
    static final String IS_ENABLE_MOGO_AD_KEY = "is_enable_mogo_ad";

    /**
     * Process-wide and not persisted: it starts false on each launch, and only saveLastShowTime
     * sets it.
     */
    private static boolean shown = false;

    public static boolean isAdEnabled(Activity activity) {
        return activity
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(IS_ENABLE_AD_KEY, false);
    }

    public static boolean isFlowEnabled(Activity activity) {
        return activity
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(IS_ENABLE_FLOW_KEY, false);
    }

    // 是否到了插屏展示的时间
    public static boolean isInterstitialDue(Activity activity) {
        SharedPreferences prefs = activity
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // 流量模式
        if (isFlowEnabled(activity)) {
            // In flow mode the two-hour timer is ignored and only the Mogo switch decides,
            // defaulting to false.
            return prefs.getBoolean(IS_ENABLE_MOGO_AD_KEY, false);
        } else {
            // 距上次插屏展示满 2 小时
            long lastUse = prefs.getLong(INTERSTITIAL_LAST_SHOW_TIME_KEY, 0);
            // The default of 0 makes the first check due at once; Math.abs also treats a stored
            // time more than two hours in the future as due.
            if (Math.abs(System.currentTimeMillis() - lastUse) >= 2 * 60 * 60 * 1000L) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断是否应该展示广告，同时更新计数器/时间戳。
     *
     * 流量模式（is_enable_flow = true）：每次调用计数 +1，
     * <ul>
     *   <li>当日已展示 3 次：不展示</li>
     *   <li>计数为偶数：不展示</li>
     *   <li>第 1 次：不展示</li>
     * </ul>
     *
     * 非流量模式：
     * <ol>
     *   <li>is_enable_ad 为 true：不展示</li>
     *   <li>第一次调用（first_load_key 未记录）：记录首次使用时间，当次不展示</li>
     *   <li>距首次使用不足 24 小时：不展示</li>
     *   <li>距上次展示 >= 12 小时：展示</li>
     * </ol>
     */
    public static boolean shouldShowAd(Activity activity) {
        SharedPreferences prefs = activity
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Each day gets its own key, so the per-day count starts again at 0 on a new day, while
        // add_count_key is never reset.
        final String todayKey = DayKeyUtil.getCurrentDateCompact();
        final int addCount = prefs.getInt("add_count_key", 0);
        final int todayCount = prefs.getInt(todayKey, 0);

        // 流量模式
        if (isFlowEnabled(activity)) {
            // The call counter is saved before any check, so calls that return false still advance
            // it. Trace: calls 1 and 2 are refused, calls 3, 5 and 7 show, even calls never do,
            // and once three shows land in one day the rest of that day refuses.
            prefs.edit().putInt("add_count_key", addCount + 1).apply();
            // 新次数
            final int newAddCount = addCount + 1;

            // 每天只展示三次
            if (todayCount >= 3) {
                return false;
            }
            // 跳过第偶数次
            if (newAddCount % 2 == 0) {
                return false;
            }
            // 第一次不展示
            if (newAddCount == 1) {
                return false;
            }

            // 今天展示次数+1
            prefs.edit().putInt(todayKey, todayCount + 1).apply();
            return true;
        } else if (isAdEnabled(activity)) {
            return false;
        }

        long now = System.currentTimeMillis();
        long firstLoad = prefs.getLong("first_load_key", 0);

        // The first non-flow call only records the start time and refuses, which opens a 24-hour
        // period with no ads.
        if (firstLoad == 0) {
            prefs.edit().putLong("first_load_key", now).apply();
            return false;
        }
        if (Math.abs(now - firstLoad) < 24 * 60 * 60 * 1000L) {
            return false;
        }

        // 展示间隔
        return Math.abs(now - prefs.getLong(LAST_SHOW_TIME_KEY, 0)) >= 12 * 60 * 60 * 1000L;
    }

    /**
     * 检查 AndroidManifest 中是否配置了有效的 AD_TYPE。
     * AD_TYPE 为 "NONE"、"NULL"（不区分大小写）、空或不存在时返回 false。
     */
    public static boolean hasAdType(Context context) {
        boolean has = false;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String adType = appInfo.metaData != null
                    ? appInfo.metaData.getString("AD_TYPE") : null;
            if (TextUtils.isEmpty(adType)) {
                has = false;
            } else if ("NONE".equalsIgnoreCase(adType) || "NULL".equalsIgnoreCase(adType)) {
                has = false;
            } else {
                has = true;
            }
        } catch (Exception e) {
            has = false;
        }
        return has;
    }

    public static void saveInterstitialLastShowTime(Activity activity) {
        activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putLong(INTERSTITIAL_LAST_SHOW_TIME_KEY, System.currentTimeMillis()).apply();
    }

    public static void saveLastShowTime(Activity activity) {
        activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putLong(LAST_SHOW_TIME_KEY, System.currentTimeMillis()).apply();
        shown = true;
    }


    /**
     * enabled is unboxed for putBoolean, so passing null throws; the same holds for the two
     * setters below.
     */
    public static void setAdEnabled(Activity activity, Boolean enabled) {
        activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(IS_ENABLE_AD_KEY, enabled).apply();
    }

    public static void setMogoAdEnabled(Activity activity, Boolean enabled) {
        activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(IS_ENABLE_MOGO_AD_KEY, enabled).apply();
    }

    public static void setFlowEnabled(Activity activity, Boolean enabled) {
        activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(IS_ENABLE_FLOW_KEY, enabled).apply();
    }

    public static boolean isShown() {
        return shown;
    }
}
