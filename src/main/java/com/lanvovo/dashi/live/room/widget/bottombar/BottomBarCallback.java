package com.lanvovo.dashi.live.room.widget.bottombar;

import com.lanvovo.dashi.live.enums.UserRoleEnum;

import io.reactivex.Observable;

/**
 * The bottom bar's buttons, as the room handles them (BottomBarComponent). Each gets the role of
 * the bar that was tapped.
 */
public interface BottomBarCallback {
    void pickFromAlbum(UserRoleEnum userRole);

    void onAnalysisTool(UserRoleEnum userRole);

    void onReward(UserRoleEnum userRole);

    void takePhoto(UserRoleEnum userRole);

    void onFortuneTool(UserRoleEnum userRole);

    void onConsult(UserRoleEnum userRole);

    Observable<Boolean> sendMessage(String chatText, UserRoleEnum role);

    void onQuestion(UserRoleEnum userRole);

    void onPicture();

    void onLuckyWheel();

    void onGoods(UserRoleEnum userRole);

    void onManageSeatUser(UserRoleEnum userRole);

    void onServiceRecommend(UserRoleEnum userRole);

    void onInvite(UserRoleEnum userRole);

    void onNext(UserRoleEnum userRole);

    Observable<Boolean> toggleSeatMic(UserRoleEnum userRole);

    void onLeaveMic(UserRoleEnum userRole);

    void toggleCamera(UserRoleEnum role);

    void onManageRoomUser(UserRoleEnum userRole);

    void onCallStarted(UserRoleEnum userRole);

    void onLeaveSeat(UserRoleEnum role);
}
