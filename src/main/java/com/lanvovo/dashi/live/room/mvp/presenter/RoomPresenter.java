package com.lanvovo.dashi.live.room.mvp.presenter;

import com.lanvovo.dashi.livestream.model.IMInviteSitModel;
import com.talvavan.lingjidashi.base.lib.common.callback.ActionCallback;

/**
 * What the room's IM messages ask of the user while the room runs minimised (MinImHelper hands them on).
 */
public interface RoomPresenter {

    void onImStatusChanged();

    void showInviteSit(IMInviteSitModel inviteSit, ActionCallback callback);

    void onKickOut();

    void onLiveOver();

    void showAlert(String message);
}
