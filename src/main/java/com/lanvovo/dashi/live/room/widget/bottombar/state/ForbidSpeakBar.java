package com.lanvovo.dashi.live.room.widget.bottombar.state;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.enums.RoomEnterInfo;
import com.lanvovo.dashi.live.enums.UserRoleEnum;

/**
 * The bar of a user who may not speak: the talk box says so (the room refuses what is sent).
 */
public class ForbidSpeakBar extends BottomBarState {

    public ForbidSpeakBar(RoomEnterInfo info) {
        super(info != null && info.getRole() != null ? info.getRole() : UserRoleEnum.FORBID_SPEAK);
    }

    @Override
    protected int getTalkHint() {
        return R.string.live_room_bottom_forbid_hint;
    }

    @Override
    protected void addButtons() {
    }
}
