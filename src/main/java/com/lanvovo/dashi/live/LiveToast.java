package com.lanvovo.dashi.live;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.talvavan.teacherbase.util.LoadingHelper;

import java.util.HashMap;

/**
 * The audio live room's events: each member reports one statistics event, through the room's
 * LiveRoomTracker where it holds the event, else in the same way under its own id. hideLoading
 * closes the wait dialog of the activity behind the context.
 */
public class LiveToast extends LiveRoomTracker {

    private static HashMap<String, String> roomParams(String liveId, String teacherUid, String roomId) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("live_id", liveId);
        map.put("t_uid", teacherUid);
        map.put("l_id", roomId);
        return map;
    }

    // The guide dialog: shown, its next step, its last step.
    public static void guideShown() {
        trackNewWindow();
    }

    public static void guideClicked() {
        trackNewWindowNext();
    }

    public static void guideFinished() {
        trackNewWindowOk();
    }

    public static void onConsultCall() {
        trackOneVOneWindowGo();
    }

    // The foreshow page.
    public static void onEnterLiveClick(Context context, String liveId, String teacherUid, String roomId) {
        trackAnnounceEnterClick(context, liveId, teacherUid, roomId);
    }

    public static void onHomePageClick(Context context, String liveId, String teacherUid, String roomId) {
        trackAnnounceUcenterClick(context, liveId, teacherUid, roomId);
    }

    public static void onFollowClick(Context context, String liveId, String teacherUid, String roomId) {
        trackAnnounceFollowClick(context, liveId, teacherUid, roomId);
    }

    public static void onFmClick(Context context, String teacherUid) {
        trackAnnounceFmClick(context, teacherUid);
    }

    /** The follow button of the room's top info area. */
    public static void onFollowClick(Context context, String roomId, String teacherUid) {
        trackTopFollowClick(context, roomId, teacherUid);
    }

    public static void showFreeAsk(Context context, String liveId, String teacherUid, String roomId) {
        reportEventWithContextAndParams(context, "V62_live_room_free_ask", "直播间-免费提问", roomParams(liveId, teacherUid, roomId));
    }

    /** The call button: noCallCard is "true" when the user holds no call card. */
    public static void showCallTip(String teacherUid, String noCallCard) {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("t_uid", teacherUid);
        map.put("no_call_card", noCallCard);
        reportEventWithMap("liveroom_call", "直播间_连麦", map);
    }

    public static void showPaidCallTip() {
        trackPaidUpSeat();
    }

    public static void showFreeCallTip() {
        trackGiveUpSeat();
    }

    // The live-over page.
    public static void trackConclusion(Context context, String roomId) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("l_id", roomId);
        reportEventWithContextAndParams(context, "liveroom_end_conclusion", "直播间_结束页_总结", map);
    }

    public static void trackClick(String action) {
        trackEnd(action);
    }

    public static void logLiveClick(String action) {
        trackEnd(action);
    }

    public static void selectServiceCard(Context context, String roomId, String serviceId) {
        HashMap<String, String> map = createParamsMapWithCapacity(2);
        map.put("l_id", roomId);
        map.put("service_id", serviceId);
        reportEventWithContextAndParams(context, "V130_live_select_service", "直播间-选择服务", map);
    }

    // Taking a user out of the seat queue.
    public static void trackButtonClick(String action) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("action", action);
        reportEventWithMap("liveroom_kick_out_queue_windows", "直播间_移出排队弹窗", map);
    }

    public static void trackKickOutQueue(String teacherName) {
        HashMap<String, String> map = createParamsMapWithCapacity(1);
        map.put("teacher_name", teacherName);
        reportEventWithMap("liveroom_kick_out_queue", "直播间_移出排队", map);
    }

    public static void hideLoading(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            LoadingHelper.hide((Activity) context);
        }
    }

    // The tool boxes (user's and teacher's).
    public static void show(String tool) {
        trackTool(tool);
    }

    public static void logToolClick(String tool) {
        trackTool(tool);
    }

    public static void logTestClick(String tool) {
        trackTool(tool);
    }

    public static void showToolTip(String tool) {
        trackTool(tool);
    }

    public static void showToolHint(String tool) {
        trackTool(tool);
    }

    public static void trackRewardList(Context context, String liveId, String teacherUid, String roomId) {
        trackContributionClick(context, liveId, teacherUid, roomId);
    }

    public static void trackChatList(Context context) {
        trackTeacherChatListClick(context);
    }

    public static void trackReceivePb(Context context, String teacherUid, String roomId, String number) {
        HashMap<String, String> map = createParamsMapWithCapacity(3);
        map.put("t_uid", teacherUid);
        map.put("l_id", roomId);
        map.put("number", number);
        reportEventWithContextAndParams(context, "V62_live_room_receive_pb", "直播间-领取福袋", map);
    }

    // The bottom bar.
    public static void onTalkClick(Context context, String liveId, String teacherUid, String roomId) {
        trackInputClick(context, liveId, teacherUid, roomId);
    }

    public static void onTeacherRewardClick(Context context, String liveId, String teacherUid, String roomId) {
        trackRewardClick(context, liveId, teacherUid, roomId);
    }

    public static void onUserRewardClick(Context context, String liveId, String teacherUid, String roomId) {
        trackRewardClick(context, liveId, teacherUid, roomId);
    }

    public static void onConsultClick(Context context, String teacherUid) {
        trackBottomPrivateChat();
    }

    public static void onQueueClick(Context context, String liveId, String teacherUid, String roomId) {
        trackApplySeatClick(context, liveId, teacherUid, roomId);
    }

    public static void onServiceRecommendClick(Context context, String liveId, String teacherUid, String roomId) {
        trackRecommendServerClick(context, liveId, teacherUid, roomId);
    }

    public static void onNormalUserCallStarted(Context context, String liveId, String teacherUid, String roomId) {
        trackNotSeatToolsClick(context, liveId, teacherUid, roomId);
    }

    public static void onSeatUpUserCallStarted(Context context, String liveId, String teacherUid, String roomId) {
        trackSeatUpToolsClick(context, liveId, teacherUid, roomId);
    }

    // The microphone permission dialog.
    public static void onPermissionDialogShow(Context context) {
        trackMicAuthorizationShow(context);
    }

    public static void onPermissionDialogCancel(Context context) {
        trackMicPermissionCancelClick(context);
    }

    public static void onPermissionDialogConfirm(Context context) {
        trackMicPermissionConfirmClick(context);
    }

    // The notice, the question cards and the shopping cart.
    public static void reportNoticeClose(Context context, String liveId, String teacherUid, String roomId) {
        trackAnnounceHideClick(context, liveId, teacherUid, roomId);
    }

    public static void reportNoticeOpen(Context context, String liveId, String teacherUid, String roomId) {
        trackAnnounceShowClick(context, liveId, teacherUid, roomId);
    }

    public static void reportQuestionClick(Context context, String liveId, String teacherUid, String roomId) {
        reportEventWithContextAndParams(context, "V62_live_room_question_click", "直播间-问答-点击", roomParams(liveId, teacherUid, roomId));
    }

    public static void reportQuestionSelect(Context context, String roomId, String answer) {
        trackQuestionCardClick(context, roomId, answer);
    }

    public static void showQuestion(Context context, String roomId, String question) {
        trackQuestionCardClick(context, roomId, question);
    }

    public static void reportServerCardClick(Context context, String liveId, String serviceId, String roomId) {
        trackCardPop(context, liveId, serviceId, roomId);
    }

    // IM messages of the room.
    public static void showApplyCallBusy() {
        reportEventToApp("liveroom_apply_call_busy", "直播间_申请连麦_老师忙碌");
    }

    public static void showGuideReward() {
        trackTeacherGuideReward();
    }

    public static void showOutSit(Context context, String uid, String roomId) {
        trackReceiveLeaveSeat(context, uid, roomId);
    }

    public static void showInviteSit(Context context, String uid, String roomId) {
        trackReceiveUpSeatInvite(context, uid, roomId);
    }

    public static void showTeacherMoneyNotEnough(String teacherName) {
        trackUpSeatBalanceNotice(teacherName);
    }

    public static void showHostCard(Context context, String liveId, String teacherUid, String roomId) {
        trackTeacherAvatarClick(context, roomId, teacherUid);
    }

    public static void showRewardCardResult(Context context, String liveId, String teacherUid, String roomId) {
        trackRewardCardClick(context, liveId, teacherUid, roomId);
    }

    public static void showServerCardDetail(Context context, String liveId, String teacherUid, String roomId, String serviceId) {
        trackServerCardClick(context, liveId, teacherUid, roomId, serviceId);
    }

    public static void showBaziCardDetail(Context context, String liveId, String teacherUid, String roomId) {
        trackBaziPicClick(context, liveId, teacherUid, roomId);
    }

    public static void showFollowHost(Context context, String liveId, String teacherUid) {
        trackCardFollow(context, liveId, teacherUid);
    }

    public static void showUserInfo(Context context, String roomId, String uid) {
        trackUserAvatarClick(context, roomId, uid);
    }

    public static void showServerDialog(Context context) {
        trackBag(context);
    }

    /** The contribution list of a PK: our side (true) or the other side. */
    public static void setClickedSelfContribute(boolean self) {
        trackContributionRank(self);
    }

    // The recommended services dialog.
    public static void onFreeAsk(Context context, String roomId, String question) {
        trackBagQuestionFreeAsk(context, roomId, question);
    }

    public static void onLiveServerClick(Context context, String liveId, String serviceId, String roomId) {
        trackBagBuy(context, liveId, serviceId, roomId);
    }

    public static void onConsultServerClick(Context context, String consultId, String serviceId, String roomId) {
        trackBagQuestionServiceBuy(context, consultId, serviceId, roomId);
    }
}
