/*
 * Describes one entry in a user-operation bottom sheet and tells which action it stands for. Each
 * isClick method compares the operation id from OperationModel with one fixed R.id value. Because
 * generated ids differ, a model answers true for at most one check, and a caller can branch on the
 * tapped entry without reading ids itself. The hide and last flags are carried for callers and
 * play no part in the checks.
 */
package com.lanvovo.dashi.live.room.ui.dialog.model;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.ui.dialog.UserOperationChecker;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.model.OperationModel;

public class UserOperationModel extends OperationModel implements UserOperationChecker {
    private final long serialVersionUID = 8604795272917919251L;

    /**
     * Defaults to false; only setHide changes it.
     */
    private boolean isHide;

    /**
     * Defaults to false; only setLast changes it.
     */
    private boolean isLast;


    public UserOperationModel(String value, int id) {
        super(value, id);
    }

    /**
     * valueId is passed straight to OperationModel together with the text and the operation id.
     */
    public UserOperationModel(String value, int id, int valueId) {
        super(value, id, valueId);
    }


    @Override
    public boolean isClickSetupManager() {
        // For example, a model built with id live_room_setup_manager returns true here and false
        // from every other isClick check.
        return R.id.live_room_setup_manager == getOperationId();
    }

    @Override
    public boolean isClickCancelSetupManager() {
        return R.id.live_room_cancel_setup_manager == getOperationId();
    }

    @Override
    public boolean isClickEnableCamera() {
        return R.id.live_room_enable_camera == getOperationId();
    }

    @Override
    public boolean isClickDisableCamera() {
        return R.id.live_room_disable_camera == getOperationId();
    }

    @Override
    public boolean isClickEnableMic() {
        return R.id.live_room_enable_mic == getOperationId();
    }

    @Override
    public boolean isClickDisableMic() {
        return R.id.live_room_disable_mic == getOperationId();
    }

    @Override
    public boolean isClickLeaveSeat() {
        return R.id.live_room_please_leave_seat == getOperationId();
    }

    @Override
    public boolean isClickKickOutRoom() {
        return R.id.live_room_kick_out_room == getOperationId();
    }

    @Override
    public boolean isClickCancelKickOutRoom() {
        return R.id.live_room_cancel_kick_out_room == getOperationId();
    }

    @Override
    public boolean isClickUserHome() {
        return R.id.live_room_watch_home == getOperationId();
    }

    @Override
    public boolean isClickFollowUser() {
        return R.id.live_room_follow == getOperationId();
    }

    @Override
    public boolean isClickForbidTalk() {
        return R.id.live_room_ban_talk == getOperationId();
    }

    @Override
    public boolean isClickKickOutQueue() {
        return R.id.live_room_kick_out_queue == getOperationId();
    }

    @Override
    public boolean isClickJumpTopSeat() {
        return R.id.live_room_jump_top_seat == getOperationId();
    }

    @Override
    public boolean isClickInviteSeatUp() {
        return R.id.live_room_invitation_seat_up == getOperationId();
    }

    @Override
    public boolean isClickCancelForbidTalk() {
        return R.id.live_room_cancel_ban_talk == getOperationId();
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }
}
