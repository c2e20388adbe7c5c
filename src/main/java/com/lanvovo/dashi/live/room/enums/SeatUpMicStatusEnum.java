package com.lanvovo.dashi.live.room.enums;

/**
 * The microphone state of a seat: speaking, closed, or the seat's stream was lost.
 */
public enum SeatUpMicStatusEnum {
    PLAYING,
    CLOSE_MIC,
    LOST_CONNECTION
}
