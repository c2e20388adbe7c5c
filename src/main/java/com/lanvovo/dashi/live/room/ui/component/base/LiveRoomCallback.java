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
 * The room's shared state as a part of the room sees it: getters read the room's data store
 * (LiveRoomViewModel), the on... methods are the store's events (a part registered with
 * LiveConfig.setLiveRoomDataStoreListener gets them). Every member has its default in
 * LiveRoomCallbackDefaults, so a part overrides only what it reacts to.
 */
public interface LiveRoomCallback {

    default void onSwitchChanged(boolean enabled) {
        LiveRoomCallbackDefaults.onSwitchChanged(this, enabled);
    }

    default IMRoomPopularityModel getRoomPopularity() {
        return LiveRoomCallbackDefaults.getRoomPopularity(this);
    }

    default void onOverLive(IMOverLiveModel model) {
        LiveRoomCallbackDefaults.onOverLive(this, model);
    }

    default void onDurationChanged(Long value) {
        LiveRoomCallbackDefaults.onDurationChanged(this, value);
    }

    default void onCountChanged(Integer value) {
        LiveRoomCallbackDefaults.onCountChanged(this, value);
    }

    default boolean isFeatureEnabled() {
        return LiveRoomCallbackDefaults.isFeatureEnabled(this);
    }

    default void onApplyCallCursor(ApplyCallCursorModel model) {
        LiveRoomCallbackDefaults.onApplyCallCursor(this, model);
    }

    default RoomModeEnum getRoomMode() {
        return LiveRoomCallbackDefaults.getRoomMode(this);
    }

    default void onLoginStateChanged(LoginStateModel model) {
        LiveRoomCallbackDefaults.onLoginStateChanged(this, model);
    }

    default void onTimestampChanged(Long value) {
        LiveRoomCallbackDefaults.onTimestampChanged(this, value);
    }

    default void onRoomModeChanged(RoomModeEnum mode) {
        LiveRoomCallbackDefaults.onRoomModeChanged(this, mode);
    }

    default void onTextReceived(String text) {
        LiveRoomCallbackDefaults.onTextReceived(this, text);
    }

    default void onRewardList(IMRewardListModel model) {
        LiveRoomCallbackDefaults.onRewardList(this, model);
    }

    default void onToggleChanged(Boolean value) {
        LiveRoomCallbackDefaults.onToggleChanged(this, value);
    }

    default void onControlMic(IMControlmicModel model) {
        LiveRoomCallbackDefaults.onControlMic(this, model);
    }

    default RoomEnterInfo getRoomEnterInfo() {
        return LiveRoomCallbackDefaults.getRoomEnterInfo(this);
    }

    default void onFlagChanged(Boolean value) {
        LiveRoomCallbackDefaults.onFlagChanged(this, value);
    }

    default UserRoleEnum getUserRole() {
        return LiveRoomCallbackDefaults.getUserRole(this);
    }

    default void onListUpdate(List list) {
        LiveRoomCallbackDefaults.onListUpdate(this, list);
    }

    default void onLiveStatusChanged(LiveStatusEnum status) {
        LiveRoomCallbackDefaults.onLiveStatusChanged(this, status);
    }

    default void attach(ComponentListener listener) {
        LiveRoomCallbackDefaults.attach(this, listener);
    }

    default RoomInformationModel getRoomInformation() {
        return LiveRoomCallbackDefaults.getRoomInformation(this);
    }

    default void onRoomRefresh() {
        LiveRoomCallbackDefaults.onRoomRefresh(this);
    }

    default void onLoginStateRefreshed(LoginStateModel model) {
        LiveRoomCallbackDefaults.onLoginStateRefreshed(this, model);
    }

    default RoomUserViewModel getRoomUserViewModel() {
        return LiveRoomCallbackDefaults.getRoomUserViewModel(this);
    }

    default LiveConfig getLiveConfig() {
        return LiveRoomCallbackDefaults.getLiveConfig(this);
    }

    default LiveRoomViewModel getLiveRoomViewModel() {
        return LiveRoomCallbackDefaults.getLiveRoomViewModel(this);
    }

    default IMRoomInfoModel getImRoomInfo() {
        return LiveRoomCallbackDefaults.getImRoomInfo(this);
    }

    default void onSendUserChanged(IMSendUserModel model) {
        LiveRoomCallbackDefaults.onSendUserChanged(this, model);
    }

    default IMSendUserModel getSendUser() {
        return LiveRoomCallbackDefaults.getSendUser(this);
    }

    default void onRoomReset() {
        LiveRoomCallbackDefaults.onRoomReset(this);
    }

    default void onRoomClear() {
        LiveRoomCallbackDefaults.onRoomClear(this);
    }

    default void onRoomEnterInfoChanged(RoomEnterInfo enterInfo) {
        LiveRoomCallbackDefaults.onRoomEnterInfoChanged(this, enterInfo);
    }

    default void onRoomInformationChanged(RoomInformationModel model) {
        LiveRoomCallbackDefaults.onRoomInformationChanged(this, model);
    }

    default void onPbStateUpdate(IMPbStateUpdateModel model) {
        LiveRoomCallbackDefaults.onPbStateUpdate(this, model);
    }

    default void onStatusCodeChanged(Integer value) {
        LiveRoomCallbackDefaults.onStatusCodeChanged(this, value);
    }

    default Boolean getSwitchState() {
        return LiveRoomCallbackDefaults.getSwitchState(this);
    }

    default void onPbTimeUpdate(IMPbTimeUpdateModel model) {
        LiveRoomCallbackDefaults.onPbTimeUpdate(this, model);
    }

    default void onRoomPopularityChanged(IMRoomPopularityModel model) {
        LiveRoomCallbackDefaults.onRoomPopularityChanged(this, model);
    }

    default UserViewModel getUserViewModel() {
        return LiveRoomCallbackDefaults.getUserViewModel(this);
    }

    /** The room's data store (= getLiveRoomViewModel()). */
    default LiveRoomViewModel getRoomViewModel() {
        return getLiveRoomViewModel();
    }

    /** The room's information (room info + seat list); null before the room is entered. */
    default RoomInformationModel getRoomInfo() {
        return getRoomInformation();
    }

    /** The current user of the room (= getSendUser()). */
    default IMSendUserModel getSendUserModel() {
        return getSendUser();
    }
}
