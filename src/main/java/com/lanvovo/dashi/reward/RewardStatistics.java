/*
 * Static wrappers that turn live-room reward, gift, backpack and paid-call actions into analytics
 * events through the StatisticsReporter base class. Each method fixes an event id and a readable
 * name, fills a string map if needed, and calls one of three reporter paths: with a Context, with
 * only a map, or directly to the app reporter. Methods treat empty values differently. Some drop
 * l_id or coin when null or empty, while others put them unconditionally. A HashMap accepts null
 * values, so those reach the reporter as null.
 */
package com.lanvovo.dashi.reward;

import android.content.Context;
import android.text.TextUtils;

import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.UserStore;

import java.util.HashMap;

public class RewardStatistics extends StatisticsReporter {
    /**
     * Map keys used by logBackpackSend; the other methods spell their keys inline.
     */
    private static final String GIFT_ID_KEY = "gift_id";
    private static final String GIFT_COUNT_KEY = "gift_count";

    /**
     * 直播间-打赏-档数-点击
     */
    public static void logRewardItemClick(Context context, String lid, String rewardCoin) {
        // lid and rewardCoin are put without checks, unlike logRewardSendClick, which drops an
        // empty lid.
        HashMap<String, String> params = StatisticsReporter.createParamsMap();
        params.put("l_id", lid);
        params.put("coin", rewardCoin);
        StatisticsReporter.reportEventWithContextAndParams(context,"V140_live_room_reward_item", "直播间-打赏-档数-点击", params);
    }

    /**
     * 直播间-打赏-发送-点击
     */
    public static void logRewardSendClick(Context context, String lid, String rewardCoin) {
        HashMap<String, String> params = StatisticsReporter.createParamsMap();
       if (!TextUtils.isEmpty(lid)) {
           params.put("l_id", lid);
       }
        // Only lid is guarded here; coin is always in the map, even when empty.
        params.put("coin", rewardCoin);
        StatisticsReporter.reportEventWithContextAndParams(context,"V140_live_room_reward_send", "直播间-打赏-发送-点击", params);
    }

    /**
     * 新人活动-免费道具点击
     */
    public static void logFreeItemClick(Context context) {
        StatisticsReporter.reportEventWithContext(context,"V150_live_free_item_click", "新人活动-免费道具点击");
    }

    /**
     * 打赏-余额不足-充值弹窗
     */
    public static void logInsufficientPop(Context context) {
        StatisticsReporter.reportEventWithContext(context,"V148_live_room_reward_insufficient_pop", "打赏-余额不足-充值弹窗");
    }

    /**
     * 礼物页小问号-点击
     */
    public static void logQuestionMarkClick(Context context) {
        StatisticsReporter.reportEventWithContext(context,"v152_liveroom_reward_question_mark_click", "礼物页小问号-点击");
    }

    /**
     * 直播打赏-礼物名字-点击
     */
    public static void logRewardNameClick(Context context, String name) {
        HashMap<String, String> params = StatisticsReporter.createParamsMap();
        // The same name goes under both gift_name and name, so the event carries it under either
        // key.
        params.put("gift_name", name);
        params.put("name", name);
        StatisticsReporter.reportEventWithContextAndParams(context,"V153_live_room_reward_item", "直播打赏-礼物名字-点击", params);
    }

    /**
     * 直播间_打赏成功
     */
    public static void logRewardSuccess(Context context, String lid, String rewardCoin) {
        // Both fields are optional: with an empty lid and a coin of 10, the event carries only
        // coin=10.
        HashMap<String, String> params = StatisticsReporter.createParamsMap();
        if (!TextUtils.isEmpty(lid)) {
            params.put("l_id", lid);
        }
        if (!TextUtils.isEmpty(rewardCoin)) {
            params.put("coin", rewardCoin);
        }
        StatisticsReporter.reportEventWithContextAndParams(context,"V132_live_reward_succ", "直播间_打赏成功", params);
    }

    /**
     * 上报指定事件，附带直播间 id 与打赏金额
     * @param eventId 事件 id
     * @param eventName 事件名称
     */
    public static void logRewardEvent(Context context, String lid, String rewardCoin, String eventId, String eventName) {
        // Uses the same filling rules as logRewardSuccess, but the caller supplies the event id
        // and name, so one method serves several reward events.
        HashMap<String, String> params = StatisticsReporter.createParamsMap();
        if (!TextUtils.isEmpty(lid)) {
            params.put("l_id", lid);
        }
        if (!TextUtils.isEmpty(rewardCoin)) {
            params.put("coin", rewardCoin);
        }
        StatisticsReporter.reportEventWithContextAndParams(context, eventId, eventName, params);
    }

    /**
     * 直播打赏-礼物名字-赠送
     */
    public static void logRewardSendNameClick(Context context, String lid, String rewardName) {
        HashMap<String, String> params = StatisticsReporter.createParamsMap();
        if (!TextUtils.isEmpty(lid)) {
            params.put("l_id", lid);
        }
        params.put("gift_name", rewardName);
        // As in logRewardNameClick, the gift name is put under two keys, but here an empty lid is
        // left out.
        params.put("name", rewardName);
        StatisticsReporter.reportEventWithContextAndParams(context,"V156_live_room_reward_send_name", "直播打赏-礼物名字-赠送", params);
    }

    /**
     * 直播间-连麦卡赠送
     */
    public static void logNewcomerPresent() {
        // reportEventToApp takes no Context or map, so events without parameters can be logged
        // where no Context is at hand.
        StatisticsReporter.reportEventToApp("V186_tzqs_liveroom_newcomer_present", "心语倾诉-直播间-连麦卡赠送");
    }

    /**
     * 直播间-礼物打赏入口
     */
    public static void logGiftClick() {
        StatisticsReporter.reportEventToApp("V186_tzqs_liveroom_gift_click", "心语倾诉-直播间-礼物打赏入口");
    }

    /**
     * 直播间-转盘-背包-点击
     */
    public static void logBackpackClick(String lid) {
        // Calls the inherited createParamsMapWithCapacity without qualification; capacity 1
        // matches the single l_id entry.
        HashMap<String, String> params = createParamsMapWithCapacity(1);
        params.put("l_id", lid);
        // reportEventWithMap takes no Context; the map is the only payload besides the id and
        // name.
        StatisticsReporter.reportEventWithMap("V180_liveroom_fg_package_bag_click", "直播间-转盘-背包-点击", params);
    }
    /**
     * 直播间-礼物-背包点击
     */
    public static void logBackpackTabClick(String lid) {
        // Same shape as logBackpackClick, but the helper is called with an explicit
        // StatisticsReporter qualifier; it is the same inherited static method.
        HashMap<String, String> params = StatisticsReporter.createParamsMapWithCapacity(1);
        params.put("l_id",lid);
        StatisticsReporter.reportEventWithMap("V180_liveroom_fg_package_tab_click", "直播间-礼物-背包点击", params);
    }
    /**
     * 直播间_礼物_背包_抽取礼物
     */
    public static void logBackpackExtract() {
        StatisticsReporter.reportEventToApp("liveroom_gift_bag_extract", "直播间_礼物_背包_抽取礼物");
    }

    /**
     * 直播间-转盘-转盘记录-点击
     */
    public static void logBackpackHistoryClick(String lid) {
        HashMap<String, String> params = StatisticsReporter.createParamsMapWithCapacity(1);
        params.put("l_id", lid);
        StatisticsReporter.reportEventWithMap("V180_liveroom_fg_package_history_click", "直播间-转盘-转盘记录-点击", params);
    }
    /**
     * 直播间_礼物_背包_发送
     */
    public static void logBackpackSend(String lid, String giftId, String giftName, String giftCount, String coin) {
        // Capacity 6 matches the six entries; t_uid is read from AppPrefs when the event fires
        // rather than passed in.
        HashMap<String, String> params = StatisticsReporter.createParamsMapWithCapacity(6);
        params.put("l_id", lid);
        params.put(GIFT_ID_KEY, giftId);
        params.put("gift_name", giftName);
        params.put(GIFT_COUNT_KEY, giftCount);
        params.put("coin", coin);
        params.put("t_uid", AppPrefs.getKtyTeacherId());
        StatisticsReporter.reportEventWithMap("liveroom_gift_bag_send", "直播间_礼物_背包_发送", params);
    }

    /**
     * 直播间-转盘-获取守护星-点击
     */
    public static void logStarClick(String lid) {
        HashMap<String, String> params = StatisticsReporter.createParamsMapWithCapacity(1);
        params.put("l_id", lid);
        StatisticsReporter.reportEventWithMap("V180_liveroom_fg_package_star_click", "直播间-转盘-获取守护星-点击", params);
    }
    /**
     * 礼物不足弹窗点击取消
     */
    public static void logLackCancelClick(String lid) {
        HashMap<String, String> params = StatisticsReporter.createParamsMapWithCapacity(1);
        params.put("l_id", lid);
        StatisticsReporter.reportEventWithMap("V180_liveroom_fg_package_lack_cancel_click", "直播间-礼物-背包-礼物不足弹窗-取消", params);
    }
    /**
     * 礼物不足弹窗点击转一转
     */
    public static void logLackGetClick(String lid) {
        HashMap<String, String> params = StatisticsReporter.createParamsMapWithCapacity(1);
        params.put("l_id", lid);
        StatisticsReporter.reportEventWithMap("V180_liveroom_fg_package_lack_get_click", "直播间-礼物-背包-礼物不足弹窗-转一转", params);
    }
    /**
     * 直播间_付费连麦_禁止付费（礼物场景）
     */
    public static void logPayForbid() {
        HashMap<String, String> params = StatisticsReporter.createParamsMapWithCapacity(1);
        // The scene is fixed to the gift value, marking this as the gift case of the pay-forbid
        // event.
        params.put("scene", "礼物");
        StatisticsReporter.reportEventWithMap("liveroom_upsit_pay_forbid", "直播间_付费连麦_禁止付费", params);
    }
    /**
     * 直播间_礼物_赠送_赠送成功
     */
    public static void logGiveSuccess() {
        HashMap<String, String> params = StatisticsReporter.createParamsMapWithCapacity(2);
        // grade is the current user level as a decimal string, read when the event fires.
        params.put("grade", String.valueOf(UserStore.getUserLevel()));
        // The new-user flag is sent as 1 or 0, not as true or false.
        params.put("is_new", String.valueOf(UserStore.isNewUser() ? 1 : 0));
        StatisticsReporter.reportEventWithMap("liveroom_gift_give_success", "直播间_礼物_赠送_赠送成功", params);
    }

}
