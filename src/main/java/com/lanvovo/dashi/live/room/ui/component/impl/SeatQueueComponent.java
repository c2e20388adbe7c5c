package com.lanvovo.dashi.live.room.ui.component.impl;

import android.text.TextUtils;
import android.view.View;

import com.lanvovo.dashi.live.room.controller.api.RoomSeatController;
import com.lanvovo.dashi.live.room.controller.api.SeatQueueManager;
import com.lanvovo.dashi.live.room.enums.SeatUpMicStatusEnum;
import com.lanvovo.dashi.live.room.model.RoomInformationModel;
import com.lanvovo.dashi.live.room.model.RoomSeatModel;
import com.lanvovo.dashi.live.room.ui.component.base.BaseRoomComponent;
import com.lanvovo.dashi.livestream.model.IMOutSitModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSeatListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * The room's seat queue. The seated users and the waiting line are those of the room information
 * the room shares (fetched on entry, updated by the IM seat messages); this component adds the mic
 * state of the seat.
 */
public class SeatQueueComponent extends BaseRoomComponent implements SeatQueueManager, RoomSeatController {

    private SeatUpMicStatusEnum micStatus;
    /**
     * The seated user the mic state was reported for; a new user on the seat starts with the mic closed.
     */
    private String micStatusUid;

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

    @Override
    public Observable<HttpModel<IMSeatListModel>> requestSeatList(IMRoomInfoModel roomInfoModel) {
        // -1: the whole list, as the seat-up user list asks for it.
        return getRoomViewModel().getRoomSeatUserList(getTag(), roomInfoModel.getId(), roomInfoModel.getLiveId(), -1);
    }

    @Override
    public IMSeatListModel getSeatInfo() {
        RoomInformationModel information = getRoomInfo2();
        return information != null ? information.getSeatList() : null;
    }

    private List<IMOutSitModel> getSitUsers() {
        IMSeatListModel seatList = getSeatInfo();
        return seatList != null ? seatList.getSitUserList() : null;
    }

    private List<IMOutSitModel> getQueue() {
        IMSeatListModel seatList = getSeatInfo();
        return seatList != null ? seatList.getList() : null;
    }

    private static boolean contains(List<IMOutSitModel> users, String uid) {
        if (users == null || TextUtils.isEmpty(uid)) {
            return false;
        }
        for (IMOutSitModel user : users) {
            if (uid.equals(user.getUid())) {
                return true;
            }
        }
        return false;
    }

    private static boolean isFirst(List<IMOutSitModel> users, String uid) {
        return users != null && !users.isEmpty() && !TextUtils.isEmpty(uid) && uid.equals(users.get(0).getUid());
    }

    @Override
    public boolean isSeatUpUser(String uid) {
        return contains(getSitUsers(), uid);
    }

    /**
     * The user on the seat while its connection is not lost.
     */
    @Override
    public boolean isConnectingUser(String uid) {
        return isFirst(getSitUsers(), uid) && getMicStatus() != SeatUpMicStatusEnum.LOST_CONNECTION;
    }

    /**
     * The head of the line; the seated user stays at the head of the list while seated.
     */
    @Override
    public boolean isFirstSeatUser(String uid) {
        return isFirst(getQueue(), uid) || isFirst(getSitUsers(), uid);
    }

    @Override
    public boolean isInQueue(String uid) {
        return contains(getQueue(), uid) || contains(getSitUsers(), uid);
    }

    @Override
    public RoomSeatModel peekFirst() {
        List<IMOutSitModel> sitUsers = getSitUsers();
        if (sitUsers == null || sitUsers.isEmpty()) {
            return null;
        }
        IMOutSitModel sitUser = sitUsers.get(0);
        RoomSeatModel seat = new RoomSeatModel().setAvatar(sitUser.getAvatar()).setRanking(1).setAvatarWear(sitUser.getFrameImage());
        seat.setUserId(sitUser.getUid());
        seat.setIsMysteryCard(sitUser.getIsMysteryCard());
        seat.setSitUser(sitUser);
        seat.setMicStatusEnum(getMicStatus());
        return seat;
    }

    @Override
    public void updateMicStatus(SeatUpMicStatusEnum micStatus) {
        List<IMOutSitModel> sitUsers = getSitUsers();
        this.micStatusUid = sitUsers == null || sitUsers.isEmpty() ? null : sitUsers.get(0).getUid();
        this.micStatus = micStatus;
    }

    private SeatUpMicStatusEnum getMicStatus() {
        List<IMOutSitModel> sitUsers = getSitUsers();
        boolean sameUser = sitUsers != null && !sitUsers.isEmpty() && micStatusUid != null && micStatusUid.equals(sitUsers.get(0).getUid());
        return sameUser ? micStatus : SeatUpMicStatusEnum.CLOSE_MIC;
    }
}
