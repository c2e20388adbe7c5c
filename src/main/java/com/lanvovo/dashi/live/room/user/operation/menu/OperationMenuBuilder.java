package com.lanvovo.dashi.live.room.user.operation.menu;

import android.content.Context;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.enums.RoomEnterInfo;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.model.OperationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the operation menu a viewer (teacher or room manager) gets for a user of the room.
 * Only the teacher appoints or removes managers; a manager never gets a menu on another manager.
 */
public class OperationMenuBuilder {
    private final Context context;
    private final List<OperationModel> operations = new ArrayList<>();

    public OperationMenuBuilder(Context context) {
        this.context = context;
    }

    public OperationMenuBuilder create(RoomEnterInfo self, RoomEnterInfo target, OperationPermission permission) {
        operations.clear();
        boolean isTeacher = self != null && UserRoleEnum.TEACHER == self.getRole();
        boolean isManager = self != null && self.isManagerAuthority();
        boolean targetManager = target != null && target.isManagerAuthority();
        if (!isTeacher && (!isManager || targetManager)) {
            return this;
        }
        add(R.string.live_room_op_watch_profile, R.id.live_room_watch_profile);
        if (permission.isSeatUp()) {
            add(R.string.live_room_op_please_leave_seat, R.id.live_room_please_leave_seat);
            if (permission.hasExtraTime()) {
                add(R.string.live_room_op_extra_time, R.id.live_room_extra_time);
            }
        } else if (permission.isInQueue()) {
            if (!permission.isQueueFirst()) {
                add(R.string.live_room_op_jump_top_seat, R.id.live_room_jump_top_seat);
            }
            add(R.string.live_room_op_kick_out_queue, R.id.live_room_kick_out_queue);
        } else if (!permission.hasLink()) {
            add(R.string.live_room_op_invitation_seat_up, R.id.live_room_invitation_seat_up);
        }
        if (permission.isGroupUserForbid()) {
            add(R.string.live_room_op_cancel_ban_talk, R.id.live_room_cancel_ban_talk);
        } else {
            add(R.string.live_room_op_ban_talk, R.id.live_room_ban_talk);
        }
        if (isTeacher) {
            if (targetManager) {
                add(R.string.live_room_op_cancel_setup_manager, R.id.live_room_cancel_setup_manager);
            } else {
                add(R.string.live_room_op_setup_manager, R.id.live_room_setup_manager);
            }
        }
        if (permission.isKickedOutRoom()) {
            add(R.string.live_room_op_cancel_kick_out_room, R.id.live_room_cancel_kick_out_room);
        } else {
            add(R.string.live_room_op_kick_out_room, R.id.live_room_kick_out_room);
        }
        return this;
    }

    private void add(int nameRes, int operationId) {
        operations.add(new OperationModel(context.getString(nameRes), operationId));
    }

    public List<OperationModel> getOperations() {
        return operations;
    }
}
