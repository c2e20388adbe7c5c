package com.lanvovo.dashi.live.enums;

/**
 * How the audio room runs (the plain seat mode until the room says otherwise).
 */
public enum RoomModeEnum {
    NORMAL
}
