package com.lanvovo.dashi.live.enums;

/**
 * The role of the current user in an audio live room.
 */
public enum UserRoleEnum {
    /** the room's anchor */
    TEACHER,
    /** on a seat (connected to the microphone) */
    SEAT_UP_USER,
    /** first in the seat queue */
    SEAT_QUEUE_FIRST_USER,
    /** waiting in the seat queue */
    SEAT_QUEUE_USER,
    /** a listener */
    NORMAL_USER,
    /** a listener who may not speak */
    FORBID_SPEAK,
    /** not logged in */
    VISITOR
}
