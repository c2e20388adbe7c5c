package com.lanvovo.dashi.live.room.ui.component.impl;

import android.view.View;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.controller.api.ImView;
import com.lanvovo.dashi.live.room.controller.api.MicCameraController;
import com.lanvovo.dashi.live.room.controller.api.RoomAssistController;
import com.lanvovo.dashi.live.room.controller.api.RoomDialogController;
import com.lanvovo.dashi.live.room.ui.component.base.BaseRoomComponent;
import com.lanvovo.dashi.live.room.ui.dialog.confirm.ConfirmCancelDialog;
import com.lanvovo.dashi.livestream.LiveStreamManager;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.service.home.LiveCurrentModel;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog2;

import io.reactivex.Observable;

/**
 * The dialogs and steps around entering the room. The left (cancel) button of the frozen and
 * kicked-out notices means leaving the room.
 */
public class RoomDialogComponent extends BaseRoomComponent implements RoomDialogController {

    /**
     * The live the user left last (saved when leaving); cleared once a room is entered again.
     */
    private LiveCurrentModel liveCurrent;

    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initData() {
    }

    @Override
    public String getTag() {
        return this.getClass().getSimpleName();
    }

    /**
     * Leaves the room's IM group and media room so that the next entry logs in afresh.
     */
    @Override
    public Observable<Boolean> prepareRelogin(boolean showLoading) {
        if (showLoading) {
            RoomAssistController assistController = getRoomContext().getRoomAssistController();
            if (assistController != null) {
                assistController.showOverlay();
            }
        }
        IMRoomInfoModel roomInfo = getImRoomInfo();
        if (roomInfo != null && roomInfo.getLiveId() != null) {
            ImView imView = getRoomContext().getImView();
            if (imView != null) {
                imView.leaveConversation(roomInfo.getLiveId());
            }
            LiveStreamManager.getInstance().getAudioRoomEngine().logoutRoom(roomInfo.getLiveId());
            // Forgetting the cached streams makes the entry log into the media room again.
            MicCameraController micCameraController = getRoomContext().getMicCameraController();
            if (micCameraController != null) {
                micCameraController.resetPkState();
            }
        }
        return Observable.just(Boolean.TRUE);
    }

    @Override
    public Observable<ConfirmDialog2.Result> showFreezeDialog(int status) {
        return new ConfirmCancelDialog(getContext(), getLifecycleOwner())
                .setTitle(getContext(), R.string.base_tip_title)
                .setContent(getContext(), R.string.live_room_freeze_tip)
                .setCancelText(getContext(), R.string.live_room_login_tip_exit)
                .setConfirmText(getContext(), R.string.base_confirm)
                .setBackCancelable(false)
                .showForResult();
    }

    @Override
    public Observable<ConfirmDialog2.Result> showKickOutDialog() {
        return new ConfirmCancelDialog(getContext(), getLifecycleOwner())
                .setTitle(getContext(), R.string.base_tip_title)
                .setContent(getContext(), R.string.live_room_kick_out_tip_content)
                .setCancelText(getContext(), R.string.live_room_login_tip_exit)
                .setConfirmText(getContext(), R.string.base_confirm)
                .setBackCancelable(false)
                .showForResult();
    }

    @Override
    public void setLiveCurrent(LiveCurrentModel liveCurrent) {
        this.liveCurrent = liveCurrent;
    }

    @Override
    public void onEnterSuccess() {
        liveCurrent = null;
    }
}
