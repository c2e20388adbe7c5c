package com.lanvovo.dashi.live.room.widget.bottombar.state;

import androidx.annotation.Nullable;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.enums.RoomEnterInfo;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.room.widget.bottombar.BottomBarCallback;

/**
 * The bar of a user on a seat (in a call with the host): mic, camera, pictures, the question and
 * leaving the seat. The call counts as started once the bar has its callback.
 */
public class SeatUpUserBar extends BottomBarState {
    private boolean callStarted;

    public SeatUpUserBar(RoomEnterInfo info) {
        super(info != null && info.getRole() != null ? info.getRole() : UserRoleEnum.SEAT_UP_USER);
    }

    @Override
    protected void addButtons() {
        addMicButton();
        addCameraButton();
        addButton(R.string.live_room_bottom_picture, v -> {
            if (callback != null) {
                callback.onPicture();
            }
        });
        addMore(R.string.live_room_bottom_question, v -> {
            if (callback != null) {
                callback.onQuestion(role);
            }
        });
        addMore(R.string.live_room_bottom_leave_seat, v -> {
            if (callback != null) {
                callback.onLeaveSeat(role);
            }
        });
    }

    @Override
    public void setCallback(@Nullable BottomBarCallback callback) {
        super.setCallback(callback);
        if (callback != null && !callStarted) {
            callStarted = true;
            callback.onCallStarted(role);
        }
    }
}
