package com.talvavan.lingjidashi.base.lib.constant;

import android.app.Activity;
import android.content.Context;

import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports analytics events through Umeng. An event is its key and its display name; the name goes
 * out as the "name" parameter beside any parameters given.
 */
public class StatisticsReporter {

    private static final String PARAM_NAME = "name";

    public static HashMap<String, String> createParamsMap() {
        return new HashMap<>();
    }

    public static HashMap<String, String> createParamsMapWithCapacity(int capacity) {
        return new HashMap<>(capacity);
    }

    public static void reportEventWithContextAndParams(Context context, String eventId, String eventName, Map<String, ?> params) {
        if (context == null) {
            return;
        }
        HashMap<String, String> values = createParamsMap();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                values.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        values.put(PARAM_NAME, eventName);
        MobclickAgent.onEvent(context, eventId, values);
    }

    protected static Context getAppContext() {
        return AppContextHolder.getInstance().getContext();
    }

    /**
     * Reports with params; umeng sends every event the same way, so the flag (send at once) changes nothing here.
     */
    public static void reportEvent(Context context, String eventId, String eventName, Map<String, ?> params, boolean immediately) {
        reportEventWithContextAndParams(context, eventId, eventName, params);
    }

    public static void reportEventWithContext(Context context, String eventId, String eventName) {
        reportEventWithContextAndParams(context, eventId, eventName, null);
    }

    public static void reportEventWithParams(String eventId, String eventName, Map<String, ?> params) {
        reportEventWithContextAndParams(AppContextHolder.getInstance().getContext(), eventId, eventName, params);
    }

    public static void reportDefaultEvent(String eventId, String eventName) {
        reportEventWithParams(eventId, eventName, null);
    }

    public static void onEvent(String eventId, String eventName) {
        reportDefaultEvent(eventId, eventName);
    }

    public static void onEventWithParams(String eventId, String eventName, Map<String, ?> params) {
        reportEventWithParams(eventId, eventName, params);
    }

    public static void reportEventWithMap(String eventId, String eventName, Map<String, ?> params) {
        reportEventWithParams(eventId, eventName, params);
    }

    public static void reportEventClick(String eventId, String eventName) {
        reportDefaultEvent(eventId, eventName);
    }

    public static void reportEvent(String eventId, String eventName) {
        reportDefaultEvent(eventId, eventName);
    }

    public static void report(String eventId, String eventName) {
        reportDefaultEvent(eventId, eventName);
    }

    public static void reportEventToApp(String eventId, String eventName) {
        reportDefaultEvent(eventId, eventName);
    }

    public static void reportWindowShow(String eventId, String eventName) {
        reportDefaultEvent(eventId, eventName);
    }

    public static void reportModuleExposure(String eventId, String eventName) {
        reportDefaultEvent(eventId, eventName);
    }

    public static void reportContentExposure(String eventId, String eventName, String contentId) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("content_id", contentId);
        reportEventWithParams(eventId, eventName, params);
    }

    /**
     * A share: the platform and one key/value that tells what was shared.
     */
    public static void onShareEvent(Object platform, String key, String value) {
        HashMap<String, String> params = createParamsMapWithCapacity(2);
        params.put("platform", String.valueOf(platform));
        params.put(key, value);
        reportEventWithParams("share", "分享", params);
    }

    public static void reportShareDetailed(Object platform, String key, String value) {
        onShareEvent(platform, key, value);
    }

    public static void reportSpecialNotifyClick(String manufacturer) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("manufacturer", manufacturer);
        reportEventWithParams("special_notify_click", "特殊机型通知设置_点击", params);
    }

    public static void reportCommonNoticeOpen() {
        reportDefaultEvent("common_notice_open", "通知权限_开启");
    }

    public static void reportCommonNoticeClose() {
        reportDefaultEvent("common_notice_close", "通知权限_关闭");
    }

    public static void reportSpecialNoticeOpen() {
        reportDefaultEvent("special_notice_open", "特殊机型通知权限_开启");
    }

    public static void reportSpecialNoticeClose() {
        reportDefaultEvent("special_notice_close", "特殊机型通知权限_关闭");
    }

    public static void reportAttentionGuideClick(Context context) {
        reportEventWithContext(context, "attention_guide_click", "关注引导_点击");
    }

    public static void reportPageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public static void reportPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    public static void onPageStart(String pageName) {
        reportPageStart(pageName);
    }

    public static void onPageEnd(String pageName) {
        reportPageEnd(pageName);
    }

    public static void resumeStatistics(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void pauseStatistics(Activity activity) {
        MobclickAgent.onPause(activity);
    }
}
