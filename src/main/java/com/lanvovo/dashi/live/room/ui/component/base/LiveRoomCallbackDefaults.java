package com.lanvovo.dashi.live.room.ui.component.base;

import com.lanvovo.dashi.live.enums.RoomEnterInfo;
import com.lanvovo.dashi.live.enums.RoomModeEnum;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.LiveRoomViewModel;
import com.lanvovo.dashi.live.room.model.ApplyCallCursorModel;
import com.lanvovo.dashi.live.room.model.RoomInformationModel;
import com.lanvovo.dashi.live.room.user.LoginStateModel;
import com.lanvovo.dashi.live.room.user.RoomUserViewModel;
import com.lanvovo.dashi.livestream.model.IMControlmicModel;
import com.lanvovo.dashi.livestream.model.IMOverLiveModel;
import com.lanvovo.dashi.livestream.model.IMPbStateUpdateModel;
import com.lanvovo.dashi.livestream.model.IMPbTimeUpdateModel;
import com.lanvovo.dashi.livestream.model.IMRewardListModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMRoomPopularityModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.service.live.LiveStatusEnum;
import com.lanvovo.dashi.service.login.persistence.UserViewModel;

import java.util.List;

/**
 * The defaults of LiveRoomCallback: the getters read the room's data store, an event a part does not react to
 * does nothing.
 */
public final class LiveRoomCallbackDefaults {

    private LiveRoomCallbackDefaults() {
    }

    private static LiveRoomViewModel store() {
        return LiveConfig.getInstance().getDataStore();
    }

    public static void onSwitchChanged(LiveRoomCallback callback, boolean enabled) {
    }

    public static IMRoomPopularityModel getRoomPopularity(LiveRoomCallback callback) {
        return store().getRoomPopularity();
    }

    public static void onOverLive(LiveRoomCallback callback, IMOverLiveModel model) {
    }

    public static void onDurationChanged(LiveRoomCallback callback, Long value) {
    }

    public static void onCountChanged(LiveRoomCallback callback, Integer value) {
    }

    /** The user can act in the room once it is entered. */
    public static boolean isFeatureEnabled(LiveRoomCallback callback) {
        return LiveConfig.getInstance().isRoomReady();
    }

    public static void onApplyCallCursor(LiveRoomCallback callback, ApplyCallCursorModel model) {
    }

    public static RoomModeEnum getRoomMode(LiveRoomCallback callback) {
        return store().getRoomMode();
    }

    public static void onLoginStateChanged(LiveRoomCallback callback, LoginStateModel model) {
    }

    public static void onTimestampChanged(LiveRoomCallback callback, Long value) {
    }

    public static void onRoomModeChanged(LiveRoomCallback callback, RoomModeEnum mode) {
    }

    public static void onTextReceived(LiveRoomCallback callback, String text) {
    }

    public static void onRewardList(LiveRoomCallback callback, IMRewardListModel model) {
    }

    public static void onToggleChanged(LiveRoomCallback callback, Boolean value) {
    }

    public static void onControlMic(LiveRoomCallback callback, IMControlmicModel model) {
    }

    public static RoomEnterInfo getRoomEnterInfo(LiveRoomCallback callback) {
        return store().getUserRoleLiveData();
    }

    public static void onFlagChanged(LiveRoomCallback callback, Boolean value) {
    }

    public static UserRoleEnum getUserRole(LiveRoomCallback callback) {
        RoomEnterInfo enterInfo = callback.getRoomEnterInfo();
        return enterInfo == null ? null : enterInfo.getUserRole();
    }

    public static void onListUpdate(LiveRoomCallback callback, List list) {
    }

    public static void onLiveStatusChanged(LiveRoomCallback callback, LiveStatusEnum status) {
    }

    /** Registers the callback for the room's events. */
    public static void attach(LiveRoomCallback callback, ComponentListener listener) {
        LiveConfig.getInstance().setLiveRoomDataStoreListener(callback.getClass(), callback);
    }

    public static RoomInformationModel getRoomInformation(LiveRoomCallback callback) {
        return store().getRoomInformationLiveData();
    }

    public static void onRoomRefresh(LiveRoomCallback callback) {
    }

    public static void onLoginStateRefreshed(LiveRoomCallback callback, LoginStateModel model) {
    }

    public static RoomUserViewModel getRoomUserViewModel(LiveRoomCallback callback) {
        return LiveConfig.getInstance().getRoomUserViewModel();
    }

    public static LiveConfig getLiveConfig(LiveRoomCallback callback) {
        return LiveConfig.getInstance();
    }

    public static LiveRoomViewModel getLiveRoomViewModel(LiveRoomCallback callback) {
        return LiveConfig.getInstance().getLiveRoomViewModel();
    }

    public static IMRoomInfoModel getImRoomInfo(LiveRoomCallback callback) {
        RoomInformationModel information = callback.getRoomInformation();
        return information == null ? null : information.getRoomInfo();
    }

    public static void onSendUserChanged(LiveRoomCallback callback, IMSendUserModel model) {
    }

    public static IMSendUserModel getSendUser(LiveRoomCallback callback) {
        return store().getCurrentUserLiveData();
    }

    public static void onRoomReset(LiveRoomCallback callback) {
    }

    public static void onRoomClear(LiveRoomCallback callback) {
    }

    public static void onRoomEnterInfoChanged(LiveRoomCallback callback, RoomEnterInfo enterInfo) {
    }

    public static void onRoomInformationChanged(LiveRoomCallback callback, RoomInformationModel model) {
    }

    public static void onPbStateUpdate(LiveRoomCallback callback, IMPbStateUpdateModel model) {
    }

    public static void onStatusCodeChanged(LiveRoomCallback callback, Integer value) {
    }

    /** Whether the current user follows the host (null while unknown). */
    public static Boolean getSwitchState(LiveRoomCallback callback) {
        return store().getFollowHostState();
    }

    public static void onPbTimeUpdate(LiveRoomCallback callback, IMPbTimeUpdateModel model) {
    }

    public static void onRoomPopularityChanged(LiveRoomCallback callback, IMRoomPopularityModel model) {
    }

    public static UserViewModel getUserViewModel(LiveRoomCallback callback) {
        return LiveConfig.getInstance().getUserViewModel();
    }
}
