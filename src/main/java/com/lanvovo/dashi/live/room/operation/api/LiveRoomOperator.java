package com.lanvovo.dashi.live.room.operation.api;

import com.lanvovo.dashi.live.room.model.RoomQuestionModel;
import com.lanvovo.dashi.live.room.ui.dialog.ConfirmDialogHelper;
import com.lanvovo.dashi.livestream.model.IMApplySeatWrapperModel;
import com.lanvovo.dashi.livestream.model.IMInviteSitModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

import io.reactivex.Observable;

/**
 * What the host, the managers and the users can do to a user of the room (UserOperationComponent).
 */
public interface LiveRoomOperator {

    Observable<HttpModel> inviteUserSeatUp(String inviteUserId);

    Observable<HttpModel> leaveSeatByRole(String userId);

    Observable<HttpModel> leaveSpeakerSeat(String userId);

    Observable<HttpModel> leaveSeat(Integer position, String msg, String role, String userId);

    Observable<HttpModel> kickOutRoom(String userId);

    Observable<ConfirmDialogHelper.ConfirmResult> showUserOperation(String userId, boolean isVideoMic);

    Observable<ConfirmDialogHelper.ConfirmResult> confirmApply(String applyId, boolean showActions);

    Observable<RoomQuestionModel> loadSeatUpUserProfile(String userId, boolean multiRoom);

    Observable<HttpModel> kickOutSeatQueue(String nickname, String avatar, String userId, boolean needRemind);

    Observable<HttpModel> kickOutSeatQueueWithFlag(String userId, boolean needRemind);

    Observable<HttpModel> kickOutQueue(String nickname, String avatar, String userId);

    Observable<HttpModel> removeBlackUser(String userId);

    Observable<HttpModel> addRoomManager(String userId);

    Observable<HttpModel> removeRoomManager(String userId);

    Observable<HttpModel> forbidSpeak(String userId);

    Observable<HttpModel> cancelForbidSpeak(String userId);

    Observable<HttpModel> jumpTopSeat(String userId);

    Observable<HttpModel<IMApplySeatWrapperModel>> inviteSeatUp(IMInviteSitModel seatUserModel);
}
