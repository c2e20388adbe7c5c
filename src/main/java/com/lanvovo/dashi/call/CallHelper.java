package com.lanvovo.dashi.call;

import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;

import java.util.HashMap;
import java.util.Collections;
import java.util.Map;

/**
 * What the call pages report of their use.
 */
public class CallHelper {

    /**
     * A comment tag tapped in the teacher list (it searches for that keyword).
     */
    public static void logKeywordClick(String keyword) {
        StatisticsReporter.onEventWithParams("call_list_keyword_click", "通话列表_关键词_点击", Collections.singletonMap("keyword", keyword));
    }

    public static void onRechargeClick() {
        StatisticsReporter.onEvent("call_tip_recharge_click", "通话_余额提示_去充值");
    }

    public static void onContinueClick() {
        StatisticsReporter.onEvent("call_tip_continue_click", "通话_余额提示_继续通话");
    }

    public static void onEndClick() {
        StatisticsReporter.onEvent("call_tip_end_click", "通话_余额提示_结束通话");
    }

    public static void onInsufficient() {
        StatisticsReporter.onEvent("call_insufficient", "通话_余额不足");
    }

    public static void onCallCreated(String uid, String teacherId, String roomId) {
        StatisticsReporter.onEventWithParams("call_created", "通话_已创建", callParams(uid, teacherId, roomId));
    }

    public static void onCallConnected(String uid, String teacherId, String roomId) {
        StatisticsReporter.onEventWithParams("call_connected", "通话_已接通", callParams(uid, teacherId, roomId));
    }

    private static Map<String, String> callParams(String uid, String teacherId, String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("t_uid", teacherId);
        params.put("voc_roomid", roomId);
        return params;
    }
}
