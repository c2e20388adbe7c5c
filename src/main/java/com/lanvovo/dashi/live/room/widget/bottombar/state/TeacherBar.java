package com.lanvovo.dashi.live.room.widget.bottombar.state;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.enums.UserRoleEnum;

/**
 * The host's bar: mic, camera, the seated users and the next user; the room's users, service
 * recommend, consult, inviting a teacher, goods, pictures, the analysis tools and the lucky wheel
 * under "more".
 */
public class TeacherBar extends BottomBarState {

    public TeacherBar() {
        super(UserRoleEnum.TEACHER);
    }

    @Override
    protected void addButtons() {
        addMicButton();
        addCameraButton();
        addButton(R.string.live_room_bottom_seat_users, v -> {
            if (callback != null) {
                callback.onManageSeatUser(role);
            }
        });
        addButton(R.string.live_room_bottom_next, v -> {
            if (callback != null) {
                callback.onNext(role);
            }
        });
        addMore(R.string.live_room_bottom_room_users, v -> {
            if (callback != null) {
                callback.onManageRoomUser(role);
            }
        });
        addMore(R.string.live_room_server_recommend, v -> {
            if (callback != null) {
                callback.onServiceRecommend(role);
            }
        });
        addMore(R.string.live_room_bottom_consult, v -> {
            if (callback != null) {
                callback.onConsult(role);
            }
        });
        addMore(R.string.live_room_bottom_invite, v -> {
            if (callback != null) {
                callback.onInvite(role);
            }
        });
        addMore(R.string.live_room_bottom_goods, v -> {
            if (callback != null) {
                callback.onGoods(role);
            }
        });
        addMore(R.string.live_room_take_camera, v -> {
            if (callback != null) {
                callback.takePhoto(role);
            }
        });
        addMore(R.string.live_room_choose_gallery, v -> {
            if (callback != null) {
                callback.pickFromAlbum(role);
            }
        });
        addMore(R.string.live_room_bottom_analysis, v -> {
            if (callback != null) {
                callback.onAnalysisTool(role);
            }
        });
        addMore(R.string.live_room_bottom_fortune, v -> {
            if (callback != null) {
                callback.onFortuneTool(role);
            }
        });
        addMore(R.string.live_room_bottom_lucky_wheel, v -> {
            if (callback != null) {
                callback.onLuckyWheel();
            }
        });
    }
}
