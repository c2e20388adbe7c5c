package com.lanvovo.dashi.live.room.ui.component.base;

import android.content.Intent;

import androidx.annotation.StringRes;

import com.lanvovo.dashi.live.enums.RoomEnterInfo;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.LiveRoomViewModel;
import com.lanvovo.dashi.live.room.controller.api.RoomComponentDispatcher;
import com.lanvovo.dashi.live.room.model.RoomInformationModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;

/**
 * What every part of the room has: the room (dispatcher), its state (LiveConfig and its data store) and the page's
 * back key and activity results, which the room (ComponentListener) hands to its parts in turn.
 */
public abstract class AbstractRoomComponent implements RoomComponentContainer {

    public abstract String getTag();

    public RoomComponentDispatcher getDispatcher() {
        return ComponentListener.getRoomContext();
    }

    public LiveConfig getRoomHelper() {
        return LiveConfig.getInstance();
    }

    public LiveConfig getDataStore() {
        return LiveConfig.getInstance();
    }

    public LiveRoomViewModel getRoomViewModel() {
        return LiveConfig.getInstance().getRoomViewModel();
    }

    public IMSendUserModel getCurrentUser() {
        return getRoomViewModel().getCurrentUserLiveData();
    }

    public RoomInformationModel getRoomInfo2() {
        return getRoomViewModel().getRoomInformationLiveData();
    }

    /** The current user's role in the room (with its manager authority). */
    public RoomEnterInfo getRoomStatus() {
        return getRoomViewModel().getUserRoleLiveData();
    }

    public String getString(@StringRes int stringRes, Object... formatArgs) {
        return getDispatcher().getContext().getString(stringRes, formatArgs);
    }

    /** @return true when this part used the back key */
    public boolean onBackPressed() {
        return false;
    }

    /** @return true when this part handled the result */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
