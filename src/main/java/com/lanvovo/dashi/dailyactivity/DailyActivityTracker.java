/*
 * Turns UI moments into analytics events through the static helpers inherited from
 * StatisticsReporter. Each method pairs a fixed event id with a fixed label. Events that carry
 * detail first get a HashMap sized to the number of keys it will hold, then fill it before
 * reporting. The two FM banner methods share one event id and differ only in the source value, so
 * a show and a jump are told apart by that parameter rather than by the id. The live banner and
 * green-hand methods each use their own id, and green-hand events carry no parameters.
 */
package com.lanvovo.dashi.dailyactivity;

import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;

import java.util.HashMap;

public class DailyActivityTracker extends StatisticsReporter {

    public static void trackFmBannerShow(String id) {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("source", "展示");
        map.put("name", id);
        // Although the argument is called id, AdLayout passes the banner cover URL here.
        reportEventWithMap("V165_fm_banner", "FM-活动banner", map);
    }

    public static void trackFmBannerJump(String id) {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("source", "跳转");
        map.put("name", id);
        reportEventWithMap("V165_fm_banner", "FM-活动banner", map);
    }

    /**
     * V150 直播间banner展示
     *
     * @param url 图片url
     */
    public static void trackLiveBannerShow(String url) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("img_url", url);
        reportEventWithMap("V150_live_banner_show", "直播间banner展示量", map);
    }

    /**
     * V150 直播间banner点击
     *
     * @param url 图片url
     */
    public static void trackLiveBannerClick(String url) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("img_url", url);
        reportEventWithMap("V150_live_banner_click", "直播间banner点击", map);
    }

    public static void trackGreenHandPopupShow() {
        reportEvent("V162_home_greenhand_show", "新手弹窗展示次数");
    }

    public static void trackGreenHandPopupClick() {
        reportEvent("V162_home_greenhand_click", "新手弹窗上麦人数");
    }

    public static void trackGreenHandGuideClick() {
        reportEvent("V162_home_greenhandguide_click", "点击新手锦鲤二次");
    }

    public static void trackGreenHandGuideShow() {
        reportEvent("V162_home_greenhandguide_show", "新手锦鲤二次提醒");
    }

    public static void trackGreenHandGuideCloseClick() {
        reportEvent("V162_home_greenhandguide_close_click", "关闭新手锦鲤二次提醒");
    }

    public static void trackChatRoomResource(String bannerId) {
        // Qualifying the calls with the class name behaves the same as the unqualified calls
        // above, because they are inherited static methods. Unlike the FM and live methods, this
        // one is keyed by banner id.
        HashMap<String, String> map = StatisticsReporter.createParamsMapWithCapacity(1);
        map.put("resource_id", bannerId);
        StatisticsReporter.reportEventWithMap("chat_room_resource", "咨询室_资源位", map);
    }

}
