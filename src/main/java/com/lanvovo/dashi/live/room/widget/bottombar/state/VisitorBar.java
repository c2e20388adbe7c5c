package com.lanvovo.dashi.live.room.widget.bottombar.state;

import android.view.View;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.enums.UserRoleEnum;

/**
 * A visitor's bar (not logged in): the talk box asks to log in first.
 */
public class VisitorBar extends BottomBarState {
    private final Runnable loginAction;

    public VisitorBar(Runnable loginAction) {
        super(UserRoleEnum.VISITOR);
        this.loginAction = loginAction;
    }

    @Override
    protected int getTalkHint() {
        return R.string.live_room_bottom_visitor_hint;
    }

    @Override
    protected void onTalkClick(View v) {
        loginAction.run();
    }

    @Override
    protected void addButtons() {
    }
}
