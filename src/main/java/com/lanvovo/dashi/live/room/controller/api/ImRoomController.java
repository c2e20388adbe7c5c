package com.lanvovo.dashi.live.room.controller.api;

import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.operation.api.LiveRoomOperator;
import com.lanvovo.dashi.live.room.ui.component.base.RoomComponentContainer;
import com.lanvovo.dashi.livestream.model.IMCallTipsPopModel;
import com.lanvovo.dashi.livestream.model.IMFreeConnectModel;
import com.lanvovo.dashi.livestream.model.IMInviteSitModel;
import com.lanvovo.dashi.livestream.model.IMOutSitModel;
import com.lanvovo.dashi.livestream.model.IMPaidConnectModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.livestream.model.callinstruct.IMUserVocCallInstructModel;
import com.lanvovo.dashi.service.live.LiveStatusEnum;
import com.lanvovo.dashi.service.mine.MineService;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.common.callback.ActionCallback;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.datacollect.StatisticsourceModel;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;

import java.util.Collections;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The room's IM session as the other parts of the room see it: what the room's IM messages ask of the user (seat invites,
 * being taken off a seat or out of the room, alerts, the live's end), the host's follow, the user cards and the room's
 * state. Messages themselves go through the room's ImView (ImComponent), which holds the conversation with the group.
 */
public class ImRoomController implements RoomComponentContainer {

    private static final String TAG = "ImRoomController";

    private final BaseLingJiActivity activity;
    private final LifecycleOwner owner;
    private final RoomComponentDispatcher dispatcher;
    private int scrollMode;
    private boolean historyLoaded;
    private boolean liveOver;
    private IMPaidConnectModel paidConnect;

    public ImRoomController(BaseLingJiActivity activity, LifecycleOwner owner, RoomComponentDispatcher dispatcher) {
        this.activity = activity;
        this.owner = owner;
        this.dispatcher = dispatcher;
    }

    private ImView imView() {
        return dispatcher == null ? null : dispatcher.getImView();
    }

    private IMRoomInfoModel roomInfo() {
        ImView view = imView();
        return view == null ? null : view.getImRoomInfo();
    }

    private boolean isMe(String uid) {
        ImView view = imView();
        IMSendUserModel me = view == null ? null : view.getSendUser();
        return me != null && !TextUtils.isEmpty(uid) && uid.equals(me.getUid());
    }

    private boolean canShow() {
        return activity != null && !activity.isFinishing();
    }

    private void showDialog(String title, String message) {
        if (!canShow() || TextUtils.isEmpty(message)) {
            return;
        }
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** Opens the user's card (profile, question and the operations the viewer may do on them). */
    public Observable<Boolean> openUserProfile(String uid, boolean isVideoMic) {
        LiveRoomOperator operator = dispatcher == null ? null : dispatcher.getConfirmComponent();
        if (operator == null || TextUtils.isEmpty(uid)) {
            return Observable.just(false);
        }
        return operator.showUserOperation(uid, isVideoMic).map(result -> true);
    }

    public Observable<Boolean> getUserInfo(String uid, boolean isVideoMic) {
        return openUserProfile(uid, isVideoMic);
    }

    /**
     * Asks the server for the room's state (as the room's entry reads it); with release, a live that has ended also ends
     * the IM session.
     */
    public Observable<Boolean> queryRoomState(boolean release) {
        IMRoomInfoModel room = roomInfo();
        if (room == null) {
            return Observable.just(false);
        }
        return LiveConfig.getInstance().getLiveRoomViewModel().getLiveRoomInfo(activity, TAG, room.getId()).map(httpModel -> {
            IMRoomInfoModel info = BaseClient.checkSuccess(httpModel) ? httpModel.getData() : null;
            boolean living = info != null && LiveStatusEnum.mapping(info.getStatus()) != LiveStatusEnum.CLOSED;
            if (release && info != null && !living) {
                onLiveOver();
            }
            return living;
        });
    }

    /** Follows the room's host; on success the host is marked followed and the follow is announced in the room. */
    public Observable<Boolean> follow() {
        IMRoomInfoModel info = roomInfo();
        MineService mineService = (MineService) ServiceRouter.getService("/mines/main");
        if (info == null || info.getHostInfo() == null || mineService == null) {
            return Observable.just(false);
        }
        IMSendUserModel host = info.getHostInfo();
        return mineService.followTeachers(activity, TAG, Collections.singletonList(host.getUid()))
                .compose(RxSchedulers.ioToMain())
                .map(httpModel -> {
                    boolean success = BaseClient.checkSuccess(httpModel);
                    if (success) {
                        host.setFollow(true);
                        LiveConfig.getInstance().getLiveRoomViewModel().shareHostFollowState(true);
                        ImView view = imView();
                        if (view != null) {
                            view.sendFollowTip();
                        }
                    }
                    return success;
                });
    }

    public Observable<Boolean> observeFollow() {
        return follow();
    }

    /** The live has ended: the room leaves its IM group. */
    public void onLiveOver() {
        if (liveOver) {
            return;
        }
        liveOver = true;
        ImView view = imView();
        IMRoomInfoModel info = roomInfo();
        if (view != null && info != null) {
            view.leaveConversation(info.getImGroupId());
        }
    }

    public void onLiveEnded() {
        onLiveOver();
    }

    public boolean isLiveOver() {
        return liveOver;
    }

    public void showAlertMsg(String msg) {
        showDialog(null, msg);
    }

    public void showCallTips(IMCallTipsPopModel model) {
        if (model != null) {
            showDialog(model.getTitle(), model.getContent());
        }
    }

    public void showMoneyNotEnough(String content) {
        showDialog(null, content);
    }

    /** The user was put out of the room: tell them, leave the group and close the room. */
    public void kickedOut() {
        if (canShow()) {
            ToastUtils.showShortToastResId(activity, R.string.live_room_kick_out_tip_content);
        }
        onLiveOver();
        if (activity != null) {
            activity.finish();
        }
    }

    /** A user was taken off a seat: when it is this user, the mic goes off and the cause is shown. */
    public void handleOutSit(IMOutSitModel model) {
        if (model == null || !isMe(model.getUid())) {
            return;
        }
        MicCameraController micCamera = dispatcher.getMicCameraController();
        if (micCamera != null && micCamera.isMicOpen()) {
            micCamera.toggleMic()
                    .as(LifecycleTransformer.bind(owner))
                    .subscribe(RxUtils.emptyObserver());
        }
        String cause = model.getCause();
        if (TextUtils.isEmpty(cause) && canShow()) {
            String[] causes = activity.getResources().getStringArray(R.array.live_room_im_out_seat_case_array);
            cause = model.getCauseType() >= 0 && model.getCauseType() < causes.length ? causes[model.getCauseType()] : null;
        }
        if (!TextUtils.isEmpty(cause) && canShow()) {
            ToastUtils.showShortToast(activity, cause);
        }
    }

    /** The host invites a user to a seat: the invited user is asked, and on yes takes the seat. */
    public void handleInviteSit(IMInviteSitModel model, ActionCallback callback) {
        if (model == null || !isMe(model.getInviteUserId()) || !canShow()) {
            return;
        }
        new AlertDialog.Builder(activity).setMessage(model.getMsg())
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    LiveRoomOperator operator = dispatcher.getConfirmComponent();
                    if (operator == null) {
                        return;
                    }
                    operator.inviteSeatUp(model)
                            .compose(RxSchedulers.ioToMain())
                            .as(LifecycleTransformer.bind(owner))
                            .subscribe(httpModel -> {
                                if (BaseClient.checkSuccess(httpModel) && callback != null) {
                                    callback.onAction();
                                }
                            }, RxUtils.printErrorConsumer());
                }).show();
    }

    public void handleFreeConnect(IMFreeConnectModel model) {
        ImView view = imView();
        if (model != null && view != null && !TextUtils.isEmpty(model.getMsg())) {
            view.showHostMessage(model.getMsg());
        }
    }

    /** A paid connection ended: its summary is shown in the chat and kept until the next one. */
    public void showPaidConnect(IMPaidConnectModel model) {
        paidConnect = model;
        ImView view = imView();
        if (model != null && view != null && !TextUtils.isEmpty(model.getReturnMoney())) {
            // nickname is the teacher's name (or "you"), text (getReturnMoney) the end of the call
            view.showHostMessage(TextUtils.isEmpty(model.getNickname()) ? model.getReturnMoney() : model.getNickname() + model.getReturnMoney());
        }
    }

    public IMPaidConnectModel getPaidConnect() {
        return paidConnect;
    }

    public void refreshPaidConnect() {
        ImView view = imView();
        if (view != null) {
            view.refreshList();
        }
    }

    /** The host asks the audience to come up on voice: the apply-seat tip goes to the room. */
    public void showVocInstruct() {
        ImView view = imView();
        if (view != null) {
            view.sendApplySeatTip();
        }
    }

    /** A 1-to-1 voice call takes the user: the room's chat stops while the call runs. */
    public void callInstruct(IMUserVocCallInstructModel instruct) {
        ImView view = imView();
        if (instruct != null && view != null && IMUserVocCallInstructModel.STATUS_CALL.equals(instruct.getStatus())) {
            view.pauseSession();
        }
    }

    public void setScrollMode(int scrollMode) {
        this.scrollMode = scrollMode;
    }

    public int getScrollMode() {
        return scrollMode;
    }

    public void onHistoryLoaded() {
        historyLoaded = true;
        ImView view = imView();
        if (view != null) {
            view.refreshList();
        }
    }

    public boolean isHistoryLoaded() {
        return historyLoaded;
    }

    /** Shares the room: the share card with the room's popularity goes to the room. */
    public void openShareDialog() {
        ImView view = imView();
        IMRoomInfoModel info = roomInfo();
        if (view != null && info != null) {
            view.shareRoom(info.getPopularity());
        }
    }

    /** A server card was paid or its payment failed: the chat shows the card's new state. */
    public void updateServerCard(IMServerCardModel model) {
        ImView view = imView();
        if (view != null) {
            view.refreshList();
        }
    }

    public void updateServerCardInfo(IMServerCardModel model) {
        updateServerCard(model);
    }

    public void reportStatistic(StatisticsourceModel model, boolean immediately, Map<String, ?> params) {
        if (model != null && activity != null) {
            StatisticsReporter.reportEvent(activity, model.getSource(), model.getSourcecn(), params, immediately);
        }
    }
}
