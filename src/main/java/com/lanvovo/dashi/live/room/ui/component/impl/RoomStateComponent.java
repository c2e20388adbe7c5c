/*
 * Reacts to room status changes. Each onStatusChanged call publishes the mapped status to the room
 * view model. When the status is CLOSED, it opens the live-end page once. When the room is live
 * and no room mode is set yet, it sets the mode to NORMAL. It also maps the room's live sphere
 * type to a LiveTypeEnum.
 */
package com.lanvovo.dashi.live.room.ui.component.impl;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.lanvovo.dashi.live.LiveNavigator;
import com.lanvovo.dashi.live.enums.RoomModeEnum;
import com.lanvovo.dashi.live.room.controller.api.RoomStateListener;
import com.lanvovo.dashi.live.room.ui.component.base.BaseRoomComponent;
import com.lanvovo.dashi.live.room.widget.toolbox.LiveTypeEnum;
import com.lanvovo.dashi.livestream.state.LiveStateHolder;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.service.live.LiveStatusEnum;

public class RoomStateComponent extends BaseRoomComponent implements RoomStateListener {

    /**
     * Set the first time the end is handled and never reset, so the live-end page opens once even
     * if CLOSED is reported again.
     */
    private boolean liveEndHandled;

    public RoomStateComponent() {
    }

    @Override
    protected void initView(@NonNull View rootView) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onStatusChanged() {
        IMRoomInfoModel roomInfo = getImRoomInfo();
        handleRoomStatus(roomInfo);
        // The mode defaults to NORMAL only while the room is live and no mode exists yet; an
        // existing mode is kept.
        if (LiveStatusEnum.LIVE_ING.getCode() == roomInfo.getStatus()) {
            if (getRoomMode() == null) {
                getRoomViewModel().shareRoomMode(RoomModeEnum.NORMAL);
            }
        }
    }

    private void handleRoomStatus(IMRoomInfoModel liveRoomDetailModel) {
        int currentLiveStatus = liveRoomDetailModel.getStatus();
        // True when the status equals the CLOSED code and differs from the LIVE_ING code.
        boolean isLiveEnd = (LiveStatusEnum.LIVE_ING.getCode() != currentLiveStatus) && (LiveStatusEnum.CLOSED.getCode() == currentLiveStatus);
        LiveStatusEnum status = LiveStatusEnum.mapping(currentLiveStatus);
        // The status is published on every call, before the end check.
        getRoomViewModel().shareRoomStateLiveData(status);
        if (isLiveEnd && !liveEndHandled) {
            liveEndHandled = true;
            // The follow state held by the view model is preferred; when it is null, the host
            // info's follow flag is used instead.
            Boolean isRecording = getRoomViewModel().getFollowHostState();
            LiveNavigator.openLiveEnd(liveRoomDetailModel, null, (isRecording == null) ? getImRoomInfo().getHostInfo().isFollow() : isRecording, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    // Once the end page has arrived, message 1001 is sent to LiveStateHolder, and
                    // the IM controller, if present, is told the live has ended.
                    LiveStateHolder.getInstance().sendMessage(1001);
                    if (getRoomContext().getImRoomController() != null) {
                        getRoomContext().getImRoomController().onLiveEnded();
                    }
                }
            });
        }
    }

    @Override
    public LiveTypeEnum getLiveType() {
        IMRoomInfoModel room = getImRoomInfo();
        if (room == null) {
            // With no room info the type falls back to DESTINY; any sphere type other than DESTINY
            // or TAROT maps to EMOTION.
            return LiveTypeEnum.DESTINY;
        }
        if (room.getLiveSphereType() == LiveTypeEnum.DESTINY.getType()) {
            return LiveTypeEnum.DESTINY;
        }
        if (room.getLiveSphereType() == LiveTypeEnum.TAROT.getType()) {
            return LiveTypeEnum.TAROT;
        }
        return LiveTypeEnum.EMOTION;
    }

    @Override
    public String getTag() {
        return getClass().getName();
    }

}
