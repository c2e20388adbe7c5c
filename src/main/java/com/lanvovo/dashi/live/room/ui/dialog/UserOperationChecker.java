package com.lanvovo.dashi.live.room.ui.dialog;

/**
 * Which operation of the user operation sheet an entry stands for.
 */
public interface UserOperationChecker {

    boolean isClickSetupManager();

    boolean isClickCancelSetupManager();

    boolean isClickEnableCamera();

    boolean isClickDisableCamera();

    boolean isClickEnableMic();

    boolean isClickDisableMic();

    boolean isClickLeaveSeat();

    boolean isClickKickOutRoom();

    boolean isClickCancelKickOutRoom();

    boolean isClickUserHome();

    boolean isClickFollowUser();

    boolean isClickForbidTalk();

    boolean isClickKickOutQueue();

    boolean isClickJumpTopSeat();

    boolean isClickInviteSeatUp();

    boolean isClickCancelForbidTalk();
}
