/*
 * Reports fan-group analytics events through the inherited StatisticsReporter helpers. Each static
 * method builds a string map sized for its keys, fills it, and sends it with an event id and a
 * Chinese description. The teacher-page methods take a Context and use
 * reportEventWithContextAndParams; the dialog and user-page methods use reportEventWithMap without
 * one.
 */
package com.lanvovo.dashi.association_enter;

import android.content.Context;
import android.text.TextUtils;

import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;

import java.util.HashMap;

/**
 * 聊天室相关的统计
 */
public class FansGroupStatistics extends StatisticsReporter {

    /**
     * Public, non-final statics that this class itself never reads, so any caller may reassign
     * them.
     */
    public static String liveRoomType = "liveroom";
    public static String userType = "user";
    public static String teacherType = "teacher";

    public FansGroupStatistics() {
    }

    /**
     * 老师主页_粉丝圈_送礼
     *
     * @param context {@code Context}
     * @param tUid    老师id
     */
    public static void trackTeacherFansGift(Context context, String tUid) {
        // The capacity passed matches the number of keys put, one here and two in the gift-window
        // event.
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("t_uid", tUid);
        reportEventWithContextAndParams(context, "teacher_center_fans_gift", "老师主页_粉丝圈_送礼", map);
    }

    /**
     * 老师主页_粉丝圈_送礼——弹窗
     *
     * @param context {@code Context}
     * @param action  按钮标题
     * @param tUid    老师id
     */
    public static void trackTeacherFansGiftWindow(Context context, String action, String tUid) {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("action", action);
        map.put("t_uid", tUid);
        reportEventWithContextAndParams(context, "teacher_center_fans_gift_windows", "老师主页_粉丝圈_送礼_弹窗", map);
    }

    /**
     * 老师主页_粉丝圈_群成员
     *
     * @param context {@code Context}
     * @param tUid    老师id
     */
    public static void trackTeacherFansMember(Context context, String tUid) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("t_uid", tUid);
        reportEventWithContextAndParams(context, "teacher_center_fans_member", "老师主页_粉丝圈_群成员", map);
    }


    /**
     * 按钮点击事件
     * @param lId 直播间 ID
     * @param tUid 老师 ID
     * @param source 来源
     */
    public static void trackFansListClick(String lId,String tUid,String source){
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        // l_id is omitted when null or empty, while t_uid and source are always put, even when
        // null.
        if(!TextUtils.isEmpty(lId)){
            map.put("l_id", lId);
        }
        map.put("t_uid", tUid);
        map.put("source", source);
        reportEventWithMap("V180_liveroom_fg_fanslist_click", "粉丝群对话框-去往粉丝列表点击", map);
    }


    public static void trackFansRewardClick(String lId,String tUid,String source){
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        if(!TextUtils.isEmpty(lId)){
            map.put("l_id", lId);
        }
        map.put("t_uid", tUid);
        map.put("source", source);
        reportEventWithMap("V180_liveroom_fg_reward_click", "粉丝群对话框-送礼入群", map);
    }


    public static void trackFansRuleClick(String lId,String tUid,String source){
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        if(!TextUtils.isEmpty(lId)){
            map.put("l_id", lId);
        }
        map.put("t_uid", tUid);
        map.put("source", source);
        reportEventWithMap("V180_liveroom_fg_rule_click", "粉丝群对话框-粉丝群规则", map);
    }


    /**
     * Unlike the dialog-click methods, l_id is put unconditionally here, so a null id is stored as
     * a null map value.
     */
    public static void trackPunchTaskClick(String lId){
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("l_id", lId);
        reportEventWithMap("V180_liveroom_fg_task_punch_click", "直播间-粉丝群对话框-打卡任务", map);
    }


    public static void trackRewardTaskClick(String lId){
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("l_id", lId);
        reportEventWithMap("V180_liveroom_fg_task_reward_click", "直播间-粉丝群对话框-送礼任务", map);
    }


    public static void trackShareTaskClick(String lId){
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("l_id", lId);
        reportEventWithMap("V180_liveroom_fg_task_share_click", "直播间-粉丝群对话框-分享任务", map);
    }


    public static void trackWatchTaskClick(String lId){
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("l_id", lId);
        reportEventWithMap("V180_liveroom_fg_task_watch_click", "直播间-粉丝群对话框-观看任务", map);
    }


    /**
     * Keyed by group_id rather than a live-room or teacher id.
     */
    public static void trackJoinFansGroupClick(String groupId){
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("group_id", groupId);
        reportEventWithMap("V180_user_page_group_in", "用户主页-粉丝群点击-加入粉丝群", map);
    }

}
