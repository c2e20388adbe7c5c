package com.lanvovo.dashi.live.room.controller.api;

import com.lanvovo.dashi.service.home.LiveCurrentModel;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog2;

import io.reactivex.Observable;

/**
 * The dialogs and steps around entering the room (RoomDialogComponent): leaving the old session
 * before a new login, the frozen-room and kicked-out notices, and the live the user left.
 */
public interface RoomDialogController {

    Observable<Boolean> prepareRelogin(boolean showLoading);

    Observable<ConfirmDialog2.Result> showFreezeDialog(int status);

    Observable<ConfirmDialog2.Result> showKickOutDialog();

    void setLiveCurrent(LiveCurrentModel liveCurrent);

    void onEnterSuccess();
}
