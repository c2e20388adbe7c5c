/*
 * Groups analytics event ids into nested interfaces, and each id is paired with a _LABEL constant
 * that holds a Chinese text description of the same event. Nested interfaces and their fields are
 * implicitly public and static, so callers write TrackingEvents.LiveTabEvents.BANNER and the like.
 * Every id value starts with "dashi_" and is written in lower snake case, while the labels are
 * free text.
 */
package com.talvavan.lingjidashi.base.lib.constant;

public interface TrackingEvents {

    /**
     * 取消支付弹窗
     */
    interface CancelPayPopupEvents {

        /**
         * Each id constant is followed by its _LABEL constant, and keeping the pair together lets
         * both be changed as one.
         */
        String CANCEL_PAY_POPUP_SHOW = "dashi_cancel_pay_windows_popup";
        String CANCEL_PAY_POPUP_SHOW_LABEL = "大师_取消支付弹窗_弹出";

        String CANCEL_PAY_POPUP_CONTINUE = "dashi_cancel_pay_windows_continue";
        String CANCEL_PAY_POPUP_CONTINUE_LABEL = "大师_取消支付弹窗_继续支付";

        String CANCEL_PAY_POPUP_LEAVE = "dashi_cancel_pay_windows_leave";
        String CANCEL_PAY_POPUP_LEAVE_LABEL = "大师_取消支付弹窗_确认离开";

        String CANCEL_PAY_POPUP_SERVICE = "dashi_cancel_pay_windows_service";
        String CANCEL_PAY_POPUP_SERVICE_LABEL = "大师_取消支付弹窗_联系客服";
    }

    /**
     * 咨询Tab推荐服务弹窗
     */
    interface ServiceRecommendEvents {

        /**
         * The id reads "windows" where the constant name says POPUP, so find ids by their value
         * rather than rebuilding them from the name.
         */
        String SERVICE_RECOMMEND_POPUP = "dashi_service_recommend_windows";
        String SERVICE_RECOMMEND_POPUP_LABEL = "咨询tab_推荐弹窗";

        String SERVICE_RECOMMEND_CHANGE = "dashi_service_recommend_change";
        String SERVICE_RECOMMEND_CHANGE_LABEL = "咨询tab_推荐弹窗_换一批";

        String SERVICE_RECOMMEND_QUESTION = "dashi_service_recommend_question";
        String SERVICE_RECOMMEND_QUESTION_LABEL = "咨询tab_推荐弹窗_问题选项";

        String SERVICE_RECOMMEND_FREE_CHAT = "dashi_service_recommend_free_chat";
        String SERVICE_RECOMMEND_FREE_CHAT_LABEL = "咨询tab_推荐弹窗_免费私聊";

        String SERVICE_RECOMMEND_CLOSE = "dashi_service_recommend_close";
        String SERVICE_RECOMMEND_CLOSE_LABEL = "咨询tab_推荐弹窗_关闭弹窗";

        String SERVICE_RECOMMEND_REPLACE = "dashi_service_recommend_replace";
        String SERVICE_RECOMMEND_REPLACE_LABEL = "咨询tab_推荐弹窗_换位老师";
    }

    /**
     * 首页“我的Tab”
     */
    interface MyTabEvents {
        String MY_MASCOT = "dashi_my_mascot";
        String MY_MASCOT_LABEL = "我的tab_吉祥物";

        String MY_LUCK_CALL_CUSTOM = "dashi_my_luck_call_custom";
        String MY_LUCK_CALL_CUSTOM_LABEL = "我的tab_每日运气_定制运气";

        String MY_MEMBER_CENTER = "dashi_my_member_center";
        /**
         * This label and the next begin with "我的_" rather than the "我的tab_" used above, so a
         * filter on that label prefix would split this group.
         */
        String MY_MEMBER_CENTER_LABEL = "我的_会员中心";

        /**
         * The id value does not end in "shop" as the constant name does, so searching for the
         * name's wording will not find the value.
         */
        String MY_INTEGRAL_SHOP = "dashi_my_integral_tesco";
        String MY_INTEGRAL_SHOP_LABEL = "我的_积分乐购";
    }

    /**
     * 首页“直播Tab”
     */
    interface LiveTabEvents {
        String MASCOT_CLICK = "dashi_livetab_mascot_click";
        String MASCOT_CLICK_LABEL = "直播tab_吉祥物_入口点击";

        String MASCOT_CLOSE = "dashi_livetab_mascot_close";
        String MASCOT_CLOSE_LABEL = "直播tab_吉祥物_气泡关闭";

        /**
         * The NEWBAG1_ and NEWBAG2_ constants run in parallel, with ids that differ in newbag1
         * versus newbag2, but the per-day actions differ: USE for the first, CHAT and DETAIL for
         * the second.
         */
        String NEWBAG1_WINDOW = "dashi_livetab_newbag1_windows";
        String NEWBAG1_WINDOW_LABEL = "直播tab_礼包1弹窗_弹出";

        String NEWBAG1_WINDOW_RECEIVE_DAY1 = "dashi_livetab_newbag1_windows_receive_day1";
        String NEWBAG1_WINDOW_RECEIVE_DAY1_LABEL = "直播tab_礼包1弹窗_领取第一天";

        String NEWBAG1_WINDOW_RECEIVE_DAY2 = "dashi_livetab_newbag1_windows_receive_day2";
        String NEWBAG1_WINDOW_RECEIVE_DAY2_LABEL = "直播tab_礼包1弹窗_领取第二天";

        String NEWBAG1_WINDOW_RECEIVE_ALL = "dashi_livetab_newbag1_windows_receive_all";
        String NEWBAG1_WINDOW_RECEIVE_ALL_LABEL = "直播tab_礼包1弹窗_一键领取";

        /**
         * NEWBAG1_SHUT has no WINDOW part in its name while NEWBAG2_WINDOW_SHUT does, yet both ids
         * end in "_shut" with no "windows".
         */
        String NEWBAG1_SHUT = "dashi_livetab_newbag1_shut";
        String NEWBAG1_SHUT_LABEL = "直播tab_礼包1弹窗_关闭弹窗";

        String NEWBAG1_DAY1_RECEIVE = "dashi_livetab_newbag1_day1_receive";
        String NEWBAG1_DAY1_RECEIVE_LABEL = "直播tab_新人礼包1_第一天_立即领取";

        String NEWBAG1_DAY1_USE = "dashi_livetab_newbag1_day1_use";
        String NEWBAG1_DAY1_USE_LABEL = "直播tab_新人礼包1_第一天_前往使用";

        String NEWBAG1_DAY2_RECEIVE = "dashi_livetab_newbag1_day2_receive";
        String NEWBAG1_DAY2_RECEIVE_LABEL = "直播tab_新人礼包1_第二天_立即领取";

        String NEWBAG1_DAY2_USE = "dashi_livetab_newbag1_day2_use";
        String NEWBAG1_DAY2_USE_LABEL = "直播tab_新人礼包1_第二天_前往使用";

        String NEWBAG1_ALL = "dashi_livetab_newbag1_all";
        String NEWBAG1_ALL_LABEL = "直播tab_新人礼包1_查看全部";

        String NEWBAG2_WINDOW = "dashi_livetab_newbag2_windows";
        String NEWBAG2_WINDOW_LABEL = "直播tab_礼包2弹窗_弹出";

        String NEWBAG2_WINDOW_RECEIVE_DAY1 = "dashi_livetab_newbag2_windows_receive_day1";
        String NEWBAG2_WINDOW_RECEIVE_DAY1_LABEL = "直播tab_礼包2弹窗_领取第一天";

        String NEWBAG2_WINDOW_RECEIVE_DAY2 = "dashi_livetab_newbag2_windows_receive_day2";
        String NEWBAG2_WINDOW_RECEIVE_DAY2_LABEL = "直播tab_礼包2弹窗_领取第二天";


        String NEWBAG2_WINDOW_RECEIVE_ALL = "dashi_livetab_newbag2_windows_receive_all";
        String NEWBAG2_WINDOW_RECEIVE_ALL_LABEL = "直播tab_礼包2弹窗_一键领取";
        String NEWBAG2_WINDOW_SHUT = "dashi_livetab_newbag2_shut";
        String NEWBAG2_WINDOW_SHUT_LABEL = "直播tab_礼包2弹窗_关闭弹窗";

        String NEWBAG2_DAY1_RECEIVE = "dashi_livetab_newbag2_day1_receive";
        String NEWBAG2_DAY1_RECEIVE_LABEL = "直播tab_新人礼包2_第一天_立即领取";

        String NEWBAG2_DAY1_CHAT = "dashi_livetab_newbag2_day1_chat";
        String NEWBAG2_DAY1_CHAT_LABEL = "直播tab_新人礼包2_第一天_前往私聊";

        String NEWBAG2_DAY2_RECEIVE = "dashi_livetab_newbag2_day2_receive";
        String NEWBAG2_DAY2_RECEIVE_LABEL = "直播tab_新人礼包2_第二天_立即领取";

        String NEWBAG2_DAY2_DETAIL = "dashi_livetab_newbag2_day2_detail";
        String NEWBAG2_DAY2_DETAIL_LABEL = "直播tab_新人礼包2_第二天_前往查看";

        String NEWBAG2_ALL = "dashi_livetab_newbag2_all";
        String NEWBAG2_ALL_LABEL = "直播tab_新人礼包2_查看全部";
        String BANNER = "dashi_livetab_banner";
        String BANNER_LABEL = "直播tab_banner点击";

        String RECOMMEND_POPUP = "dashi_livetab_recommend_popup";
        String RECOMMEND_POPUP_LABEL = "直播tab_老师推荐_弹出";

        String RECOMMEND_CLOSE = "dashi_livetab_recommend_close";
        String RECOMMEND_CLOSE_LABEL = "直播tab_老师推荐_关闭";

        String RECOMMEND_CHANGE = "dashi_livetab_recommend_change";
        String RECOMMEND_CHANGE_LABEL = "直播tab_老师推荐_换一个";

        String RECOMMEND_CHAT = "dashi_livetab_recommend_chat";
        String RECOMMEND_CHAT_LABEL = "直播tab_老师推荐_前往私聊";

        String RECOMMEND_FREE_TOPUP = "dashi_livetab_recommend_free_topup";
        String RECOMMEND_FREE_TOPUP_LABEL = "直播tab_老师推荐_咨询卡免费连麦";

        String RECOMMEND_LIVE_CONSULT = "dashi_livetab_recommend_live_consult";
        String RECOMMEND_LIVE_CONSULT_LABEL = "直播tab_老师推荐_直播连麦咨询";

        /**
         * The id says "windows" where the constant says WINDOW, as do the other *_WINDOW ids in
         * this interface.
         */
        String LIVE_WINDOW = "dashi_livetab_live_windows";
        String LIVE_WINDOW_LABEL = "直播tab_直播推荐弹窗";

        String LIVE_WINDOW_GO = "dashi_livetab_live_windows_go";
        String LIVE_WINDOW_GO_LABEL = "直播tab_直播推荐弹窗_立即前往";

        String LIVE_WINDOW_CLOSE = "dashi_livetab_live_windows_close";
        String LIVE_WINDOW_CLOSE_LABEL = "直播tab_直播推荐弹窗_拒绝邀请";

        String CONSULT_WINDOW_POPUP = "dashi_livetab_consult_windows_popup";
        String CONSULT_WINDOW_POPUP_LABEL = "直播tab_咨询卡弹窗_弹出";

        /**
         * The last pair in the file; a new event goes in as an id constant and a _LABEL constant,
         * the pattern every group here keeps.
         */
        String CONSULT_WINDOW_GET = "dashi_livetab_consult_windows_get";
        String CONSULT_WINDOW_GET_LABEL = "直播tab_咨询卡弹窗_收下";

    }
}
