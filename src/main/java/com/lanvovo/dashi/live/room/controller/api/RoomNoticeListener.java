package com.lanvovo.dashi.live.room.controller.api;

/**
 * The room's announcement (AnimComponent's notice flow view): shown on entering, toggled by the notice button.
 */
public interface RoomNoticeListener {

    void showNotice();

    void onNoticeToggle();
}
