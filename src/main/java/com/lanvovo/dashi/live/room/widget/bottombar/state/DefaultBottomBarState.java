package com.lanvovo.dashi.live.room.widget.bottombar.state;

import com.lanvovo.dashi.live.enums.UserRoleEnum;

/**
 * The bar before the room knows the user's role: the talk box and the reward button.
 */
public class DefaultBottomBarState extends BottomBarState {

    public DefaultBottomBarState() {
        super(UserRoleEnum.NORMAL_USER);
    }

    @Override
    protected void addButtons() {
    }
}
