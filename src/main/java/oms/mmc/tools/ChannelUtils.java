package oms.mmc.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import oms.mmc.util.AppUtil;

/**
 * 渠道号与统计：渠道号取自 manifest 的 meta-data（UMENG_CHANNEL），首次记录的渠道为安装渠道；
 * 页面、时长和事件统计交给友盟。
 */
public class ChannelUtils {
    public static final String CHANNEL_META_KEY = "UMENG_CHANNEL";
    public static final String DEFAULT_CHANNEL = "unknown";
    private static final String PREFS_NAME = "mmc_channel";
    private static final String INSTALL_CHANNEL_KEY = "install_channel";

    private static String channel;

    /**
     * 读取并缓存当前渠道号
     */
    public static void initChannel(Context context) {
        channel = null;
        getChannel(context);
    }

    /**
     * 记录安装渠道（只记录第一次）
     */
    public static void initChannelLate(Context context) {
        recordChannel(context);
    }

    public static void onCreate(Context context) {
        recordChannel(context);
    }

    public static void recordChannel(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (!prefs.contains(INSTALL_CHANNEL_KEY)) {
            prefs.edit().putString(INSTALL_CHANNEL_KEY, getChannel(context)).apply();
        }
    }

    public static String getChannel(Context context) {
        if (channel == null) {
            String value = getMetaValue(context, CHANNEL_META_KEY);
            channel = TextUtils.isEmpty(value) ? DEFAULT_CHANNEL : value;
        }
        return channel;
    }

    public static String getInstallChannel(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(INSTALL_CHANNEL_KEY, getChannel(context));
    }

    public static String getMetaValue(Context context, String key) {
        return AppUtil.getMetaDataValue(context, key);
    }

    /**
     * 统计用的名称：字符串本身，其他对象用类名
     */
    public static String toEventKey(Object obj) {
        if (obj == null) {
            return "";
        }
        return obj instanceof CharSequence ? obj.toString() : obj.getClass().getSimpleName();
    }

    public static void onPageView(Context context, String pageName) {
        MobclickAgent.onEvent(context, pageName);
    }

    public static void onPageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public static void onPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    public static void onEvent(Context context, String eventId, String value) {
        MobclickAgent.onEvent(context, eventId, value);
    }

    public static void onEventWithParams(Context context, String eventId, HashMap<String, String> params) {
        MobclickAgent.onEvent(context, eventId, params);
    }

    public static void reportEvent(Context context, String eventId, String message) {
        MobclickAgent.onEvent(context, eventId, message);
    }
}
