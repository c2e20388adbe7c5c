package com.lanvovo.dashi.live.room.widget.bottombar.state;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.enums.UserRoleEnum;

/**
 * An audience member's bar: questions, consult and the host's goods; the lucky wheel under "more".
 */
public class NormalUserBar extends BottomBarState {

    public NormalUserBar() {
        super(UserRoleEnum.NORMAL_USER);
    }

    @Override
    protected void addButtons() {
        addButton(R.string.live_room_bottom_question, v -> {
            if (callback != null) {
                callback.onQuestion(role);
            }
        });
        addButton(R.string.live_room_bottom_consult, v -> {
            if (callback != null) {
                callback.onConsult(role);
            }
        });
        addButton(R.string.live_room_bottom_goods, v -> {
            if (callback != null) {
                callback.onGoods(role);
            }
        });
        addMore(R.string.live_room_bottom_lucky_wheel, v -> {
            if (callback != null) {
                callback.onLuckyWheel();
            }
        });
    }
}
