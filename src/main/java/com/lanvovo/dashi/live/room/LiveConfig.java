package com.lanvovo.dashi.live.room;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.lanvovo.dashi.live.enums.RoomEnterInfo;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.room.controller.api.MicCameraController;
import com.lanvovo.dashi.live.room.model.RoomInformationModel;
import com.lanvovo.dashi.live.room.ui.component.base.ComponentListener;
import com.lanvovo.dashi.live.room.ui.component.base.LiveRoomCallback;
import com.lanvovo.dashi.live.room.user.RoomUserViewModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.service.login.persistence.UserViewModel;
import com.lanvovo.dashi.service.login.persistence.UserViewModelFactory;

/**
 * The audio room's state, one for the process (one room is open at a time): the room's data store, the user's
 * room data, and what the room's parts ask of the room as a whole (video room, ready, screen size).
 */
public class LiveConfig {

    private static final LiveConfig INSTANCE = new LiveConfig();

    private final LiveRoomViewModel roomViewModel = new LiveRoomViewModel();
    private final RoomUserViewModel roomUserViewModel = new RoomUserViewModel();
    private UserViewModel userViewModel;
    private boolean needToggleCamera;
    private boolean goodsUpdated;

    public static LiveConfig getInstance() {
        return INSTANCE;
    }

    public LiveRoomViewModel getRoomViewModel() {
        return roomViewModel;
    }

    public LiveRoomViewModel getLiveRoomViewModel() {
        return roomViewModel;
    }

    public LiveRoomViewModel getDataStore() {
        return roomViewModel;
    }

    public LiveRoomViewModel getViewModel() {
        return roomViewModel;
    }

    public RoomUserViewModel getRoomUserViewModel() {
        return roomUserViewModel;
    }

    public RoomUserViewModel getUserStore() {
        return roomUserViewModel;
    }

    public RoomUserViewModel getRewardData() {
        return roomUserViewModel;
    }

    public RoomUserViewModel getUserData() {
        return roomUserViewModel;
    }

    /** The room's goods were changed (recommended or withdrawn) since the goods card was last shown. */
    public boolean isGoodsUpdated() {
        return goodsUpdated;
    }

    public void setGoodsUpdated(boolean goodsUpdated) {
        this.goodsUpdated = goodsUpdated;
    }

    public UserViewModel getUserViewModel() {
        if (userViewModel == null) {
            userViewModel = UserViewModelFactory.getInstance().create(UserViewModel.class);
        }
        return userViewModel;
    }

    /** The part gets the room's events (one registration per key: a part registering again replaces itself). */
    public void setLiveRoomDataStoreListener(Object key, LiveRoomCallback listener) {
        roomViewModel.addListener(key, listener);
    }

    /** Forgets the room that was open (its state, its parts and the user's room data). */
    public void reset() {
        roomViewModel.clear();
        roomUserViewModel.clear();
        needToggleCamera = false;
        goodsUpdated = false;
    }

    public boolean isRoomReady() {
        return roomViewModel.isRoomReady();
    }

    public boolean isVideoRoom() {
        RoomInformationModel information = roomViewModel.getRoomInformationLiveData();
        IMRoomInfoModel room = information == null ? null : information.getRoomInfo();
        return room != null && room.isVideoLive();
    }

    public boolean isVideoMode() {
        return isVideoRoom();
    }

    /** A video room whose seated user shows the camera: the question is asked on video. */
    public boolean isQuestionVideo() {
        MicCameraController controller = ComponentListener.getRoomContext().getMicCameraController();
        return isVideoRoom() && controller != null && controller.isSeatCameraEnabled();
    }

    /** A tall screen (at least 2:1) has room for a third row of tools. */
    public boolean isLargeScreen() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        return shortSide > 0 && Math.max(metrics.widthPixels, metrics.heightPixels) >= 2 * shortSide;
    }

    /** The connect time of a seat call is for the host and the seated user only. */
    public boolean shouldHideConnectTime() {
        RoomEnterInfo enterInfo = roomViewModel.getUserRoleLiveData();
        UserRoleEnum role = enterInfo == null ? null : enterInfo.getUserRole();
        return role != UserRoleEnum.TEACHER && role != UserRoleEnum.SEAT_UP_USER;
    }

    /** The camera is to be switched on once the room is entered (asked before the room was ready). */
    public boolean needToggleCamera() {
        return needToggleCamera;
    }

    public void setNeedToggleCamera(boolean needToggleCamera) {
        this.needToggleCamera = needToggleCamera;
    }
}
