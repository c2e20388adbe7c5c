package com.lanvovo.dashi.live.room.controller.api;

/**
 * Tells the room the user's own mic and camera states ("on" / "off"): the mic to the server, the
 * camera to the room's members (BottomBarComponent).
 */
public interface RoomStatusReporter {

    /** Reports the current mic and camera states. */
    void syncRoomStatus();

    void reportCameraStatus(String camera);

    void reportMicStatus(String mic);
}
