/*
 * Reports analytics events for the "Me" module through the StatisticsReporter helpers it inherits.
 * Each method sends a fixed event id and a Chinese label. The follow-list events also attach the
 * teacher uid under the key "t_uid".
 */
package com.lanvovo.dashi.me;

import android.content.Context;

import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;

import java.util.HashMap;

public class MeAnalytics extends StatisticsReporter {

    /**
     * 当前uv
     * @param context 上下文
     */
    public static void trackMyPageUv(Context context) {
        // A page-view event with no parameters.
        reportEventWithContext(context,
                "V100_personal_personal_uv",
                "我的模块-我的-uv");
    }

    /**
     * 我的-我的关注列表-连线-点击
     * @param context 上下文
     * @param puid puid
     */
    public static void trackFollowCallClick(Context context, String puid) {
        // The capacity is 1 because exactly one parameter is added. puid goes in unchanged, and a
        // HashMap accepts null values.
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", puid );

        reportEventWithContextAndParams(context,
                "V152_personal_myfollow_list_call_click",
                "我的关注列表-连线-点击",
                params);
    }

    /**
     * 我的-我的关注列表-进入直播间-点击
     * @param context 上下文
     * @param puid puid
     */
    public static void trackFollowLiveRoomClick(Context context, String puid) {
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("t_uid", puid );

        reportEventWithContextAndParams(context,
                "V152_personal_myfollow_list_liveroom_click",
                "我的关注列表-进入直播间-点击",
                params);
    }
}
