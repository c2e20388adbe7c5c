/*
 * Builds flat string-to-string parameter maps for live-room, tarot and related events and hands
 * each one, together with an event id and a readable label, to reporting helpers inherited from
 * StatisticsReporter. Every method is static and stands alone, so callers may invoke them in any
 * order and no state is kept between calls. Most methods copy caller arguments unchanged into
 * fixed keys such as live_id, t_uid and l_id. A few read global state on each call: UserStore
 * supplies grade and is_new, and AppSettings picks the event pair in trackContributionRank. The
 * methods differ mainly in which helper they call: with or without a map, and with a caller
 * Context, with getAppContext(), or with no Context at all.
 */
package com.lanvovo.dashi.live;

import android.content.Context;

import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;

import java.util.HashMap;

/**
 * Holder of static reporting shortcuts; extending StatisticsReporter lets every method call
 * createParamsMapWithCapacity, getAppContext and the report helpers without qualification.
 */
public class LiveRoomTracker extends StatisticsReporter {
    /**
     * Sends four keys: teacher uid and visitor mode from the caller, plus grade and is_new read
     * fresh from UserStore, so two calls with the same arguments can report different values if
     * the user's level or new-user flag changes in between.
     */
    public static void trackUv(String teacherUid, String type) {
        // Unlike every other method with a map, this one builds it with new HashMap rather than
        // createParamsMapWithCapacity.
        HashMap<String, String> map = new HashMap<>();
        map.put("t_uid", teacherUid);
        map.put("visitor_mode", type);
        // grade is the String.valueOf text of UserStore.getUserLevel(); for a level of 3 the map
        // gets "3".
        map.put("grade", String.valueOf(UserStore.getUserLevel()));
        // The boolean is flattened to "1" or "0" because the map holds only strings; a new user
        // yields is_new = "1".
        map.put("is_new", UserStore.isNewUser() ? "1" : "0");
        // The first argument is the event id and the second is the Chinese display label; every
        // report call in this class uses that order.
        reportEventWithMap("liveroom_uv", "直播间_uv", map);
    }

    /**
     * Only the two user-profile keys are attached here; no room or teacher id is sent with the
     * success event.
     */
    public static void trackUpSeatSuccess() {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("grade", String.valueOf(UserStore.getUserLevel()));
        map.put("is_new", UserStore.isNewUser() ? "1" : "0");
        reportEventWithMap("liveroom_upsit_success", "直播间_成功连麦", map);
    }

    /**
     * Combines the caller's t_uid and l_id with the same grade and is_new pair, giving four keys
     * in total.
     */
    public static void trackUpSeat(String tUid, String liveId) {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("t_uid", tUid);
        map.put("l_id", liveId);
        map.put("grade", String.valueOf(UserStore.getUserLevel()));
        map.put("is_new", UserStore.isNewUser() ? "1" : "0");
        reportEventWithMap("liveroom_upsit", "直播间_上麦", map);
    }

    /**
     * Same t_uid and l_id as trackUpSeat but without the user-profile keys, so the one-key path
     * cannot be split by grade or new-user status from this event alone.
     */
    public static void trackOneKeyUpSeat(String tUid, String liveId) {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("t_uid", tUid);
        map.put("l_id", liveId);
        reportEventWithMap("liveroom_onekey_upsit", "直播间_一键上麦", map);
    }

    /**
     * The single action value comes straight from the caller, so the set of possible values is
     * fixed at the call sites, not here.
     */
    public static void trackLeaveSeat(String params) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("action", params);
        reportEventWithMap("liveroom_leavesit", "直播间_下麦", map);
    }

    /**
     * Same shape as trackLeaveSeat: one caller-supplied string under "action", sent under the
     * close-dialog event.
     */
    public static void trackCloseWindow(String action) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("action", action);
        reportEventWithMap("liveroom_close_windows", "直播间_关闭_关闭弹窗", map);
    }

    /**
     * One action key again, reported under the end-page event id.
     */
    public static void trackEnd(String action) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("action", action);
        reportEventWithMap("liveroom_end", "直播间_结束页", map);
    }

    /**
     * This method and the three after it send only teacher_name; they differ solely in event id,
     * covering the paid-seat close notice, its two buttons and the low-balance notice.
     */
    public static void trackUpSeatCloseNotice(String teacherName) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("teacher_name", teacherName);
        reportEventWithMap("liveroom_upsit_close_notice", "直播间_付费连麦_关闭提示", map);
    }

    /**
     * Button variant of the close notice; the map and helper match trackUpSeatCloseNotice.
     */
    public static void trackUpSeatCloseNoticeOk(String teacherName) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("teacher_name", teacherName);
        reportEventWithMap("liveroom_upsit_close_notice_ok", "直播间_付费连麦_关闭提示_知道了", map);
    }

    /**
     * Second button of the same notice, again keyed only by teacher_name.
     */
    public static void trackUpSeatCloseNoticeLeave(String teacherName) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("teacher_name", teacherName);
        reportEventWithMap("liveroom_upsit_close_notice_leave", "直播间_付费连麦_关闭提示_下麦", map);
    }

    /**
     * Low-balance notice shown during a seat; same single teacher_name key.
     */
    public static void trackUpSeatBalanceNotice(String teacherName) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("teacher_name", teacherName);
        reportEventWithMap("liveroom_upsit_balance_notice", "直播间_连麦中_余额不足提示", map);
    }

    /**
     * Three ids are sent; the room id goes under live_id rather than l_id, and uid is whatever
     * user id the caller passes.
     */
    public static void trackConsultCard(String liveId, String uid, String teacherUid) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("uid", uid);
        reportEventWithMap("liveroom_consult_card", "直播间_悬浮咨询卡", map);
    }

    /**
     * Only the action key is filled, under the consult-card dialog event.
     */
    public static void trackConsultCardWindow(String operator) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("action", operator);
        reportEventWithMap("liveroom_consult_card_windows", "直播间_咨询卡弹窗", map);
    }

    /**
     * Methods of this kind pass just an event id and label through reportEventToApp, with no
     * parameter map and no Context argument.
     */
    public static void trackConsultGuideWindow() {
        reportEventToApp("liveroom_consult_windows", "直播间_咨询卡引导弹窗");
    }

    /**
     * The two guide-dialog buttons (use now, not now) follow the same map-free pattern.
     */
    public static void trackConsultGuideWindowUse() {
        reportEventToApp("liveroom_consult_windows_use", "直播间_咨询卡引导弹窗_立即使用");
    }

    public static void trackConsultGuideWindowNo() {
        reportEventToApp("liveroom_consult_windows_no", "直播间_咨询卡引导弹窗_暂不使用");
    }

    /**
     * Three recommendation-card events that differ only in their id suffix: course, goods and
     * service.
     */
    public static void trackRecommendCardCourse() {
        reportEventToApp("liveroom_recommend_card_course", "直播间_推荐卡片_课程");
    }

    public static void trackRecommendCardGoods() {
        reportEventToApp("liveroom_recommend_card_goods", "直播间_推荐卡片_商品");
    }

    public static void trackRecommendCardService() {
        reportEventToApp("liveroom_recommend_card_service", "直播间_推荐卡片_服务");
    }

    /**
     * The give-room and paid-room methods from here on attach only grade and is_new, each read
     * from UserStore at the moment of the call.
     */
    public static void trackGiveLeaveSeat() {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("grade", String.valueOf(UserStore.getUserLevel()));
        map.put("is_new", UserStore.isNewUser() ? "1" : "0");
        reportEventWithMap("liveroom_give_leavesit", "直播间_打赏直播间_下麦", map);
    }

    /**
     * Give-room page-view counterpart; same two keys as the other give-room events.
     */
    public static void trackGiveUv() {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("grade", String.valueOf(UserStore.getUserLevel()));
        map.put("is_new", UserStore.isNewUser() ? "1" : "0");
        reportEventWithMap("liveroom_give_uv", "直播间_打赏直播间_uv", map);
    }

    /**
     * Successful seat in a give room; grade and is_new only.
     */
    public static void trackGiveUpSeatSuccess() {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("grade", String.valueOf(UserStore.getUserLevel()));
        map.put("is_new", UserStore.isNewUser() ? "1" : "0");
        reportEventWithMap("liveroom_give_upsit_success", "直播间_打赏直播间_成功连麦", map);
    }

    /**
     * Seat request in a give room; the map matches the three methods around it.
     */
    public static void trackGiveUpSeat() {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("grade", String.valueOf(UserStore.getUserLevel()));
        map.put("is_new", UserStore.isNewUser() ? "1" : "0");
        reportEventWithMap("liveroom_give_upsit", "直播间_打赏直播间_上麦", map);
    }

    /**
     * Paid-room counterparts of the give-room group follow: same two keys, ids with the paid
     * prefix instead.
     */
    public static void trackPaidUv() {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("grade", String.valueOf(UserStore.getUserLevel()));
        map.put("is_new", UserStore.isNewUser() ? "1" : "0");
        reportEventWithMap("liveroom_paid_uv", "直播间_付费直播间_uv", map);
    }

    public static void trackPaidLeaveSeat() {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("grade", String.valueOf(UserStore.getUserLevel()));
        map.put("is_new", UserStore.isNewUser() ? "1" : "0");
        reportEventWithMap("liveroom_paid_leavesit", "直播间_付费直播间_下麦", map);
    }

    /**
     * Paid-room seat success; the only difference from trackGiveUpSeatSuccess is the event id and
     * label.
     */
    public static void trackPaidUpSeatSuccess() {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("grade", String.valueOf(UserStore.getUserLevel()));
        map.put("is_new", UserStore.isNewUser() ? "1" : "0");
        reportEventWithMap("liveroom_paid_upsit_success", "直播间_付费直播间_成功连麦", map);
    }

    public static void trackPaidUpSeat() {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("grade", String.valueOf(UserStore.getUserLevel()));
        map.put("is_new", UserStore.isNewUser() ? "1" : "0");
        reportEventWithMap("liveroom_paid_upsit", "直播间_付费直播间_上麦", map);
    }

    /**
     * Expense-dialog events (shown, go, consider) are all map-free and go through
     * reportEventToApp.
     */
    public static void trackExpenseWindowGo() {
        reportEventToApp("liveroom_expense_windows_go", "直播间_引导消费弹窗_前往查看");
    }

    /**
     * 考虑一下
     */
    public static void trackExpenseWindowConsider() {
        // The call carries no parameters, so reports from different rooms or teachers cannot be
        // told apart by this event.
        reportEventToApp("liveroom_expense_windows_consider", "直播间_引导消费弹窗_考虑一下");
    }

    public static void trackExpenseWindow() {
        reportEventToApp("liveroom_expense_windows", "直播间_引导消费弹窗");
    }

    /**
     * Seat dialog shown; the two methods after it report its go and consider buttons in the same
     * way.
     */
    public static void trackUpSeatWindow() {
        reportEventToApp("liveroom_upsit_windows", "直播间_上麦弹窗");
    }

    public static void trackUpSeatWindowGo() {
        reportEventToApp("liveroom_upsit_windows_go", "直播间_引导上麦弹窗_立即上麦");
    }

    public static void trackUpSeatWindowConsider() {
        reportEventToApp("liveroom_upsit_windows_consider", "直播间_引导上麦弹窗_考虑一下");
    }

    /**
     * Bottom private-chat entry, reported without parameters.
     */
    public static void trackBottomPrivateChat() {
        reportEventToApp("liveroom_chat", "直播间_底部私聊");
    }

    /**
     * The one-on-one consult entry and its dialog button both attach grade and is_new read from
     * UserStore.
     */
    public static void trackOneVOneConsult() {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("grade", String.valueOf(UserStore.getUserLevel()));
        map.put("is_new", UserStore.isNewUser() ? "1" : "0");
        reportEventWithMap("liveroom_1v1", "直播间_1对1咨询", map);
    }


    /**
     * Dialog button for the one-on-one consult, carrying the same two user-profile keys.
     */
    public static void trackOneVOneWindowGo() {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("grade", String.valueOf(UserStore.getUserLevel()));
        map.put("is_new", UserStore.isNewUser() ? "1" : "0");
        reportEventWithMap("liveroom_1v1_window_go", "直播间_1对1咨询_弹窗_我要咨询", map);
    }

    /**
     * Top-up, seat-end, balance and notice dialogs below are keyed only by teacher_name.
     */
    public static void trackTopupWindow(String teacherName) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("teacher_name", teacherName);
        reportEventWithMap("liveroom_topup_windows", "直播间_连麦充值弹窗", map);
    }

    public static void trackLeaveSeatWindow(String teacherName) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("teacher_name", teacherName);
        reportEventWithMap("liveroom_leavesit_windows", "直播间_付费连麦结束弹窗", map);
    }

    /**
     * topup_time receives upTime exactly as given; nothing here parses or formats it, so the
     * caller decides its unit and format.
     */
    public static void trackTopupSuccess(String teacherName, String upTime) {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("teacher_name", teacherName);
        map.put("topup_time", upTime);
        reportEventWithMap("liveroom_topup_windows_succ", "直播间_连麦时长_充值成功", map);
    }

    /**
     * Low-balance dialog shown; trackBalanceTopupWindow reports its top-up button with the same
     * key.
     */
    public static void trackBalanceNoticeWindow(String teacherName) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("teacher_name", teacherName);
        reportEventWithMap("liveroom_balance_notice_windows", "直播间_余额不足弹窗", map);
    }

    public static void trackBalanceTopupWindow(String teacherName) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("teacher_name", teacherName);
        reportEventWithMap("liveroom_balance_notice_windows_topup", "直播间_余额不足弹窗_去充值", map);
    }

    /**
     * Seat-rules dialog shown; trackNoticeWindowConfirm reports its confirm button.
     */
    public static void trackNoticeWindow(String teacherName) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("teacher_name", teacherName);
        reportEventWithMap("liveroom_notice_windows", "直播间_连麦须知弹窗", map);
    }

    public static void trackNoticeWindowConfirm(String teacherName) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("teacher_name", teacherName);
        reportEventWithMap("liveroom_notice_windows_confirm", "直播间_连麦须知_确认连麦", map);
    }

    /**
     * Four keys: l_id carries the room's entry-type id and source says where the share started;
     * the caller's Context goes to reportEventWithContextAndParams.
     */
    public static void trackShare(Context context, String liveId, String teacherUid, String liveRoomFromType, String source) {
        HashMap<String, String> map = createParamsMapWithCapacity(4);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        map.put("source", source);
        reportEventWithContextAndParams(context, "liveroom_share", "直播间_分享", map);
    }

    /**
     * New-user guide dialog and its ok and next buttons, all without parameters.
     */
    public static void trackNewWindow() {
        reportEventToApp("liveroom_new_windows", "直播间_新人引导弹窗");
    }

    public static void trackNewWindowOk() {
        reportEventToApp("liveroom_new_windows_ok", "直播间_新人引导弹窗_我知道了");
    }

    public static void trackNewWindowNext() {
        reportEventToApp("liveroom_new_windows_next", "直播间_新人引导弹窗_下一步");
    }

    /**
     * From here the V62 events reuse the event id as their label and send live_id, t_uid and l_id
     * together with the caller's Context.
     */
    public static void trackApplySeatClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        // Label and id are the same string, unlike the earlier liveroom_ events whose labels are
        // Chinese.
        reportEventWithContextAndParams(context, "V62_live_room_apply_seat_click", "V62_live_room_apply_seat_click", map);
    }

    /**
     * Commit step of the seat application; same three keys as trackApplySeatClick.
     */
    public static void trackApplySeatCommitClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_room_apply_seat_commit_click", "V62_live_room_apply_seat_commit_click", map);
    }

    public static void trackPaipanClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_room_paipan_click", "V62_live_room_paipan_click", map);
    }

    public static void trackBaziPicClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_room_bazi_pic_click", "V62_live_room_bazi_pic_click", map);
    }

    /**
     * Context-only event: no parameter map, id reused as label.
     */
    public static void trackBag(Context context) {
        reportEventWithContext(context, "V130_live_bag", "V130_live_bag");
    }

    /**
     * The card id is sent under service_id, not under a card-specific key.
     */
    public static void trackCardPop(Context context, String liveId, String cardId, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        // 直播间的id
        map.put("live_id", liveId);
        // 卡片id
        map.put("service_id", cardId);
        // 入口的id
        map.put("l_id", liveRoomFromType);
        // Same Context-and-params helper as the V62 clicks.
        reportEventWithContextAndParams(context, "V130_live_card_pop", "V130_live_card_pop", map);
    }

    /**
     * Same three keys as trackCardPop, reported under the bag purchase event.
     */
    public static void trackBagBuy(Context context, String liveId, String cardId, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        // 直播间id
        map.put("live_id", liveId);
        // 卡片id
        map.put("service_id", cardId);
        // 入口的id
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V130_live_bag_buy", "V130_live_bag_buy", map);
    }

    /**
     * Context-only event with no parameters.
     */
    public static void trackApplyServerRecommend(Context context) {
        reportEventWithContext(context, "V130_live_apply_server_recommend", "V130_live_apply_server_recommend");
    }

    /**
     * Two keys, teacher uid and service id; no room id is attached.
     */
    public static void trackSetService(Context context, String teacherUid, String serviceId) {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("t_uid", teacherUid);
        map.put("service_id", serviceId);
        reportEventWithContextAndParams(context, "V130_live_apply_set_service", "V130_live_apply_set_service", map);
    }

    /**
     * Unlike the neighbouring V62 clicks, this method and trackLikeStarClick go through the
     * five-argument reportEvent with a trailing false; what that flag changes is decided inside
     * StatisticsReporter.
     */
    public static void trackInputClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEvent(context, "V62_live_room_input_click", "V62_live_room_input_click", map, false);
    }

    /**
     * Same reportEvent path with false as trackInputClick; the keys match the other V62 clicks.
     */
    public static void trackLikeStarClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEvent(context, "V62_live_room_like_star_click", "V62_live_room_like_star_click", map, false);
    }

    /**
     * Contribution-list open; the same three room keys as the other V62 clicks.
     */
    public static void trackContributionClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_room_contribution_click", "V62_live_room_contribution_click", map);
    }

    public static void trackContributionGoRewardClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_room_contribution_go_reward_click", "V62_live_room_contribution_go_reward_click", map);
    }

    /**
     * Adds o_uid, the uid of the avatar's user, as a fourth key beside the three room keys.
     */
    public static void trackContributionAvatarClick(Context context, String liveId, String teacherUid, String liveRoomFromType, String userUid) {
        HashMap<String, String> map = createParamsMapWithCapacity(4);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        map.put("o_uid", userUid);
        reportEventWithContextAndParams(context, "V62_live_room_contribution_list_avatar_click", "V62_live_room_contribution_list_avatar_click", map);
    }

    /**
     * Announcement-page events follow: enter, follow and user-center use the live_announce prefix,
     * while hide and show further down use live_room_announce.
     */
    public static void trackAnnounceEnterClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_announce_enter_click", "V62_live_announce_enter_click", map);
    }

    public static void trackAnnounceFollowClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_announce_follow_click", "V62_live_announce_follow_click", map);
    }

    public static void trackAnnounceUcenterClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_announce_ucenter_click", "V62_live_announce_ucenter_click", map);
    }

    /**
     * Hide and show of the announcement; both keep the three room keys.
     */
    public static void trackAnnounceHideClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_room_announce_hide_click", "V62_live_room_announce_hide_click", map);
    }

    public static void trackAnnounceShowClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_room_announce_show_click", "V62_live_room_announce_show_click", map);
    }

    /**
     * Opening the mic; trackCloseMicClick at the end of the class reports the matching close with
     * the same keys.
     */
    public static void trackOpenMicClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_room_open_mic_click", "V62_live_room_open_mic_click", map);
    }

    /**
     * Reward-card click and the plain reward click below share keys and differ only by event id.
     */
    public static void trackRewardCardClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_room_reward_card_click", "V62_live_room_reward_card_click", map);
    }

    public static void trackRewardClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_room_reward_click", "V62_live_room_reward_click", map);
    }

    /**
     * Seat-leave button click, distinct from the liveroom_leavesit event sent by trackLeaveSeat.
     */
    public static void trackLeaveSeatClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_room_leave_seat_click", "V62_live_room_leave_seat_click", map);
    }

    public static void trackContributionIntroClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_room_contribution_intro_click", "V62_live_room_contribution_intro_click", map);
    }

    /**
     * These two recommendation events use a V062 prefix with three digits, unlike the V62 ids
     * around them.
     */
    public static void trackRecommendAnnounceLiveClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V062_recommend_live_announce_live_click", "V062_recommend_live_announce_live_click", map);
    }

    public static void trackRecommendStartedLiveClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V062_recommend_live_started_live_click", "V062_recommend_live_started_live_click", map);
    }

    /**
     * Close and minimize clicks send identical maps, so only the event id separates the two
     * actions.
     */
    public static void trackCloseClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_room_close_click", "V62_live_room_close_click", map);
    }

    public static void trackMinimizeClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_room_minimize_click", "V62_live_room_minimize_click", map);
    }

    /**
     * Recommendation server and reward clicks, again with the three room keys.
     */
    public static void trackRecommendServerClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_room_recommend_server_click", "V62_live_room_recommend_server_click", map);
    }

    public static void trackRecommendRewardClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_room_recommend_reward_click", "V62_live_room_recommend_reward_click", map);
    }

    /**
     * Server-card click adds service_id as a fourth key.
     */
    public static void trackServerCardClick(Context context, String liveId, String teacherUid, String liveRoomFromType, String serviceId) {
        HashMap<String, String> map = createParamsMapWithCapacity(4);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        map.put("service_id", serviceId);
        reportEventWithContextAndParams(context, "V62_live_room_server_card_click", "V62_live_room_server_card_click", map);
    }

    /**
     * The only method with the three room keys whose label is not the event id; it carries a
     * Chinese label instead.
     */
    public static void trackFollowEvent(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V169_live_room_follow", "直播间-关注-事件", map);
    }

    /**
     * Tool clicks are split into two events by whether the user is on a seat; the maps are
     * identical.
     */
    public static void trackNotSeatToolsClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_room_not_seat_tools_click", "V62_live_room_not_seat_tools_click", map);
    }

    public static void trackSeatUpToolsClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_room_seat_up_tools_click", "V62_live_room_seat_up_tools_click", map);
    }

    /**
     * Picks one of four ids from two flags: isShareEnabled() chooses the live_ pair over the pk_
     * pair, and isShare chooses "our" over "opposite"; for example share enabled with isShare
     * false reports live_opposite_contribution_list.
     */
    public static void trackContributionRank(boolean isShare) {
        // The setting is read on every call, so a change applies to the next report; nothing is
        // cached in this class.
        if (AppSettings.getInstance().isShareEnabled()) {
            if (isShare) {
                // reportDefaultEvent takes only the id and label, with no map and no Context.
                reportDefaultEvent("live_our_contribution_list", "直播间-我方贡献榜");
            } else {
                reportDefaultEvent("live_opposite_contribution_list", "直播间-对方贡献榜");
            }
        } else {
            // When sharing is disabled the pk_ ids are used, with the same our/opposite split.
            if (isShare) {
                reportDefaultEvent("pk_our_contribution_list", "PK-我方贡献榜");
            } else {
                reportDefaultEvent("pk_opposite_contribution_list", "PK-对方贡献榜");
            }
        }
    }

    /**
     * event_name carries whatever name string the caller passes.
     */
    public static void trackPopupWindowUpSeat(String name) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("event_name", name);
        reportEventWithMap("V185_live_popup_window", "直播间上麦弹窗", map);
    }

    /**
     * Service payment success, reported with the caller's Context and no parameters.
     */
    public static void trackServicePaySuccess(Context context) {
        reportEventWithContext(context, "V140_service_pay_succ", "高级服务-支付成功");
    }

    /**
     * The action string goes under "action" for the teacher-head event.
     */
    public static void trackCloseHead(String name) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("action", name);
        reportEventWithMap("liveroom_close_head", "直播间_老师头像", map);
    }

    /**
     * 接受连麦邀请
     *
     * @param liveRoomFromType 直播间来源类型的id
     */
    public static void trackAcceptInviteClick(Context context, String liveRoomFromType) {
        // Accept and refuse share the single l_id key and differ only in event id and label.
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V132_live_accept_invite", "接受连麦邀请_点击", map);
    }

    /**
     * 拒绝连麦邀请
     *
     * @param liveRoomFromType 直播间来源类型的id
     */
    public static void trackRefuseInviteClick(Context context, String liveRoomFromType) {
        // Refuse counterpart of trackAcceptInviteClick.
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V132_live_refuse_invite", "拒绝连麦邀请_点击", map);
    }

    /**
     * 提问卡片点击
     *
     * @param liveRoomFromType 直播间来源类型的id
     */
    public static void trackQuestionCardClick(Context context, String liveRoomFromType, String prompts) {
        // ques holds the prompt text itself, so the reported value is as long as the prompt.
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("l_id", liveRoomFromType);
        map.put("ques", prompts);
        reportEventWithContextAndParams(context, "V134_live_room_ques_card", "直播间-提问卡片-点击", map);
    }

    /**
     * 直播间卡片关注
     *
     * @param liveRoomFromType 直播间来源类型的id
     */
    public static void trackCardFollow(Context context, String liveRoomFromType, String teacherUid) {
        // Card follow sends the entry-type id and the teacher uid.
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("l_id", liveRoomFromType);
        map.put("t_uid", teacherUid);
        reportEventWithContextAndParams(context, "V140_live_room_card_follow", "直播间-卡片-关注", map);
    }

    /**
     * 加入真爱粉点击
     *
     * @param liveRoomFromType 直播间来源类型的id
     */
    public static void trackFanGroupJoinClick(String liveRoomFromType) {
        // With no Context parameter this goes through reportEventWithMap instead of the Context
        // variant.
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("l_id", liveRoomFromType);
        reportEventWithMap("V180_liveroom_fg_join_click", "直播间-加入成为真爱粉", map);
    }

    /**
     * 直播间留人提醒
     */
    public static void trackRetainShow(Context context) {
        // Context-only event with no parameters.
        reportEventWithContext(context, "V162_live_room_resave_show", "直播间留人提醒");
    }

    public static void trackNewcomerPresent() {
        // Map-free event through reportEventToApp.
        reportEventToApp("V186_tzqs_liveroom_newcomer_present", "听芝倾诉-直播间-连麦卡消耗");
    }

    /**
     * 新手卡提交评价弹窗确认
     */
    public static void trackNewcomerEvaluate(String score) {
        // The score is sent as the string given, unchanged; getAppContext() supplies the Context,
        // so callers need not hold one.
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("score", score);
        reportEventWithContextAndParams(getAppContext(), "V168_liveroom_newcomer_evaluate", "直播间-新手卡-提交评价弹窗确认", map);
    }

    public static void trackNewcomerTeacherInvite(String event) {
        // The event key tells apart actions inside the teacher-invite dialog; the value comes from
        // the caller.
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("event", event);
        reportEventWithContextAndParams(getAppContext(), "V168_liveroom_newcomer_teacher_invite", "直播间-新手卡-老师邀请用户弹窗", map);
    }

    public static void trackNewcomerUserInvite(String event) {
        // User-invite counterpart with the same single event key.
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("event", event);
        reportEventWithContextAndParams(getAppContext(), "V168_liveroom_newcomer_user_invite", "直播间-新手卡-用户邀请老师弹窗", map);
    }

    /**
     * 直播间显示连麦使用后老师忙碌中的弹窗
     */
    public static void trackNewcomerBusy() {
        // Uses getAppContext() and sends no parameters; trackNewcomerExit below does the same.
        reportEventWithContext(getAppContext(), "V168_liveroom_newcomer_busy", "直播间-新手卡-使用后老师忙碌中弹窗");
    }

    /**
     * 直播间新手卡每天首次退出提示
     */
    public static void trackNewcomerExit() {
        reportEventWithContext(getAppContext(), "V168_liveroom_newcomer_exit", "直播间-新手卡-每天首次退出提示");
    }

    /**
     * 用户头像点击
     *
     * @param liveRoomFromType 直播间来源类型的id
     */
    public static void trackUserAvatarClick(Context context, String liveRoomFromType, String uid) {
        // uid holds the clicked user's uid next to the entry-type id.
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("l_id", liveRoomFromType);
        map.put("uid", uid);
        reportEventWithContextAndParams(context, "V140_live_room_user_avart", "直播间-信息流用户头像-点击", map);
    }

    /**
     * 老师头像点击
     *
     * @param liveRoomFromType 直播间来源类型的id
     * @param teacherAccid     老师uid
     */
    public static void trackTeacherAvatarClick(Context context, String liveRoomFromType, String teacherAccid) {
        // This method and the three after it each send l_id and t_uid and differ only in event id:
        // avatar, follow, chat and home page.
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("l_id", liveRoomFromType);
        map.put("t_uid", teacherAccid);
        reportEventWithContextAndParams(context, "V140_live_room_teacher_avatar", "直播间-老师头像-点击", map);
    }

    /**
     * 关注老师头像
     *
     * @param liveRoomFromType 直播间来源类型的id
     * @param teacherAccid     老师uid
     */
    public static void trackTeacherAvatarFollowClick(Context context, String liveRoomFromType, String teacherAccid) {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("l_id", liveRoomFromType);
        map.put("t_uid", teacherAccid);
        reportEventWithContextAndParams(context, "V140_live_room_teacher_avatar_follow", "直播间-老师头像-关注-点击", map);
    }

    /**
     * 私信老师头像
     *
     * @param liveRoomFromType 直播间来源类型的id
     * @param teacherAccid     老师uid
     */
    public static void trackTeacherAvatarChatClick(Context context, String liveRoomFromType, String teacherAccid) {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("l_id", liveRoomFromType);
        map.put("t_uid", teacherAccid);
        reportEventWithContextAndParams(context, "V140_live_room_teacher_avatar_chat", "直播间-老师头像-私信-点击", map);
    }

    /**
     * 进入老师主页
     *
     * @param liveRoomFromType 直播间来源类型的id
     * @param teacherAccid     主播uid
     */
    public static void trackTeacherAvatarCenterClick(Context context, String liveRoomFromType, String teacherAccid) {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("l_id", liveRoomFromType);
        map.put("t_uid", teacherAccid);
        reportEventWithContextAndParams(context, "V140_live_room_teacher_avatar_center", "直播间-老师头像-主页-点击", map);
    }

    /**
     * 关注老师
     *
     * @param liveRoomFromType 直播间来源类型的id
     * @param teacherAccid     主播uid
     */
    public static void trackTopFollowClick(Context context, String liveRoomFromType, String teacherAccid) {
        // Top-bar follow with the same two keys as the avatar-follow event.
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("l_id", liveRoomFromType);
        map.put("t_uid", teacherAccid);
        reportEventWithContextAndParams(context, "V140_live_room_top_follow", "直播间-顶部-关注", map);
    }

    /**
     * 点击user卡片主页
     *
     * @param liveRoomFromType 直播间来源类型的id
     * @param teacherAccid     用户uid
     */
    public static void trackUserCardUcenterClick(Context context, String liveRoomFromType, String teacherAccid) {
        // The teacherAccid argument is written under "uid", matching the user-card event.
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("l_id", liveRoomFromType);
        map.put("uid", teacherAccid);
        reportEventWithContextAndParams(context, "V140_live_room_user_card_ucenter", "直播间-用户卡片-主页-点击", map);
    }

    /**
     * 预告页进入他的心声
     *
     * @param teacherAccid 主播uid
     */
    public static void trackAnnounceFmClick(Context context, String teacherAccid) {
        // Only t_uid is sent; these announcement and end-page events carry no l_id.
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("t_uid", teacherAccid);
        reportEventWithContextAndParams(context, "V166_live_announce_fm_click", "预告页-进入他的心声fm-点击", map);
    }

    /**
     * 直播结束页进入他的心声
     *
     * @param teacherAccid 主播uid
     */
    public static void trackEndFmClick(Context context, String teacherAccid) {
        // End-page variant of trackAnnounceFmClick with the same single key.
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("t_uid", teacherAccid);
        reportEventWithContextAndParams(context, "V166_live_end_fm_click", "直播-结束页-进入他的心声fm-点击", map);
    }

    /**
     * 立即摘取
     *
     * @param teacherAccid     主播uid
     * @param liveRoomFromType 直播间来源类型的id
     */
    public static void trackThActGetClick(Context context, String teacherAccid, String liveRoomFromType, String from) {
        // source stores the from argument next to the teacher and entry-type ids.
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("t_uid", teacherAccid);
        map.put("l_id", liveRoomFromType);
        map.put("source", from);
        reportEventWithContextAndParams(context, "V163_live_room_thactget_click", "直播间-立即摘取-点击", map);
    }

    /**
     * 麦权限弹窗 取消按钮 点击
     */
    public static void trackMicPermissionCancelClick(Context context) {
        // The three mic-permission events use a lowercase v152 prefix and send only the Context,
        // with no parameters.
        reportEventWithContext(context, "v152_liveroom_mic_permission_cancel_click", "获取声音权限弹窗-取消-点击");
    }

    /**
     * 麦权限弹窗 确定按钮 点击
     */
    public static void trackMicPermissionConfirmClick(Context context) {
        reportEventWithContext(context, "v152_liveroom_mic_permission_confirm_click", "获取声音权限弹窗-允许-点击");
    }

    /**
     * 麦权限弹窗 弹出统计
     */
    public static void trackMicAuthorizationShow(Context context) {
        reportEventWithContext(context, "v152_liveroom_mic_authorization_show", "获取声音权限弹窗-弹出次数");
    }

    /**
     * 免费咨询页-点击
     */
    public static void trackPayFailGoFreeConsult(Context context, String liveId) {
        // The single l_id key is filled from the liveId argument.
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("l_id", liveId);
        reportEventWithContextAndParams(context, "V145_live_room_payfail_go_freeconsult", "直播间-顶部支付失败消息点击", map);
    }

    /**
     * 免费咨询页-点击
     */
    public static void trackPaySuccessGoFreeConsult(Context context, String liveId) {
        // Success counterpart of the payment-failure event, with the same single key.
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("l_id", liveId);
        reportEventWithContextAndParams(context, "V145_live_room_paysucc_go_freeconsult", "直播间-顶部支付成功消息点击", map);
    }

    public static void trackTeacherCloseReloadClick(Context context) {
        // Context-only teacher events: reload after close, and share.
        reportEventWithContext(context, "v152_liveroom_teacher_close_alert_reload_click", "关闭直播-刷新点击");
    }

    public static void trackTeacherShareClick(Context context) {
        reportEventWithContext(context, "v152_liveroom_teacher_share_click", "直播间-分享-点击");
    }

    /**
     * Only the teacher uid is attached to the private-chat-during-seat event.
     */
    public static void trackTopupingChat(Context context, String teacherUid) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("t_uid", teacherUid);
        reportEventWithContextAndParams(context, "liveroom_topuping_chat", "直播_连麦中_私聊", map);
    }

    public static void trackTeacherGuideReward() {
        // Teacher-side events from here use getAppContext() and send no map.
        reportEventWithContext(getAppContext(), "V168_liveroom_teacher_guide_reward", "直播间-引导用户打赏");
    }

    public static void trackTeacherNewcomerLink() {
        reportEventWithContext(getAppContext(), "V168_liveroom_teacher_newcomner_link", "直播间-新用户列表-连麦");
    }

    public static void trackTeacherNewcomerList() {
        reportEventWithContext(getAppContext(), "V168_liveroom_teacher_newcomner_list", "直播间-新用户列表");
    }

    public static void trackTeacherNewcomerRefresh() {
        reportEventWithContext(getAppContext(), "V168_liveroom_teacher_newcomner_refesh", "直播间-新用户列表-刷新");
    }

    public static void trackUserProfileStart() {
        // Profile-popup start, again with the app Context and no parameters.
        reportEventWithContext(getAppContext(), "V185_live_userprofile_popup_start", "用户资料弹窗-开始测评");
    }

    public static void trackReceiveUpSeatInvite(Context context, String userId, String agreeId) {
        // uid and l_id, with l_id filled from agreeId.
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("uid", userId);
        map.put("l_id", agreeId);
        reportEventWithContextAndParams(context, "V160_live_room_rec_upsit", "收到-直播间-邀请上座确认im", map);
    }

    public static void trackReceiveLeaveSeat(Context context, String userId, String agreeId) {
        // Same two keys as trackReceiveUpSeatInvite, under the leave-seat event.
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("uid", userId);
        map.put("l_id", agreeId);
        reportEventWithContextAndParams(context, "V160_live_room_rec_leavesit", "收到-直播间-连麦用户下麦im", map);
    }

    /**
     * Three public static strings holding "agree", "refuse" and "timeout"; they are not final, so
     * a reassignment anywhere changes what later readers see.
     */
    public static String agreeResult = "agree";
    public static String refuseResult = "refuse";
    public static String timeoutResult = "timeout";

    /**
     * The name key carries the caller's homeHot value.
     */
    public static void trackTool(String homeHot) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("name", homeHot);
        reportEventWithMap("liveroom_tool", "直播间_工具", map);
    }

    /**
     * Tarot events from here send only the caller's Context, each under its own v152 id.
     */
    public static void trackTarotStartSelectClick(Context context) {
        reportEventWithContext(context, "v152_tarot_question_details_start_select_click", "开始抽牌点击");
    }

    public static void trackTarotUserCheckClick(Context context) {
        reportEventWithContext(context, "v152_tarot_result_user_check_click", "塔罗-查看卡牌详情-点击");
    }

    public static void trackTarotShuffleClick(Context context) {
        reportEventWithContext(context, "v152_tarot_live_shuffle_cards_click", "塔罗-牌堆-点击");
    }

    public static void trackTarotSaveClick(Context context) {
        reportEventWithContext(context, "v152_tarot_result_save_click", "塔罗-保存-点击");
    }

    public static void trackTarotShareClick(Context context) {
        reportEventWithContext(context, "v152_tarot_result_share_click", "塔罗-分享-点击");
    }

    public static void trackTarotSendClick(Context context) {
        reportEventWithContext(context, "v152_tarot_result_send_click", "塔罗-查看卡牌详情-发送-点击");
    }

    public static void trackTarotTeacherCheckClick(Context context) {
        reportEventWithContext(context, "v152_tarot_result_teacher_check_click", "塔罗-查看卡牌详情");
    }

    public static void trackTarotChooseCard(Context context) {
        reportEventWithContext(context, "v152_tarot_live_choose_card_click", "塔罗-抽牌-点击");
    }

    /**
     * Teacher-side private chat list click, context only.
     */
    public static void trackTeacherChatListClick(Context context) {
        reportEventWithContext(context, "v152_teacher_live_room_chat_list_click", "老师端-直播间-私聊列表点击");
    }

    /**
     * Self-avatar clicks are split into two events by whether a card has been drawn.
     */
    public static void trackTarotUnselectedDetailsClick(Context context) {
        reportEventWithContext(context, "v152_tarot_unselected_question_details_click", "用户点击自己头像-未抽牌");
    }

    public static void trackTarotSelectedDetailsClick(Context context) {
        reportEventWithContext(context, "v152_tarot_selected_question_details_click", "用户点击自己头像-已抽牌");
    }

    /**
     * l_id and ques, filled from liveId and the prompt text.
     */
    public static void trackBagQuestionPop(Context context, String liveId, String prompts) {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("l_id", liveId);
        map.put("ques", prompts);
        reportEventWithContextAndParams(context, "V132_live_bag_ques_pop", "购物袋_推荐提问_弹出提问卡片_点击", map);
    }

    /**
     * Three keys under the bag recommended-service purchase event.
     */
    public static void trackBagQuestionServiceBuy(Context context, String liveId, String serviceId, String prompts) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("t_uid", liveId);
        map.put("service_id", serviceId);
        map.put("l_id", prompts);
        reportEventWithContextAndParams(context, "V132_live_bag_ques_service_buy", "购物袋_推荐提问_推荐服务_购买_点击", map);
    }

    /**
     * Free-ask event with the same two keys as trackBagQuestionPop.
     */
    public static void trackBagQuestionFreeAsk(Context context, String liveId, String prompts) {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("l_id", liveId);
        map.put("ques", prompts);
        reportEventWithContextAndParams(context, "V132_live_bag_ques_free_ask", "购物袋_推荐提问_免费提问_点击", map);
    }

    /**
     * Closing counterpart of trackOpenMicClick; the keys match, so only the event id tells open
     * and close apart.
     */
    public static void trackCloseMicClick(Context context, String liveId, String teacherUid, String liveRoomFromType) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", liveRoomFromType);
        reportEventWithContextAndParams(context, "V62_live_room_close_mic_click", "V62_live_room_close_mic_click", map);
    }
}
