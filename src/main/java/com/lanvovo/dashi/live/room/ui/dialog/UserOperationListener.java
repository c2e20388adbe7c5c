package com.lanvovo.dashi.live.room.ui.dialog;

import com.lanvovo.dashi.live.room.model.SeatUpUserProfileModel;

/**
 * What a user card (ConfirmDialogHelper) asks its opener to do.
 */
public interface UserOperationListener {

    void onReplyQuestion();

    void onShowUserProfile(SeatUpUserProfileModel seat);

    void onDismiss();
}
