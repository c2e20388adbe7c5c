package com.lanvovo.dashi.live.enums;

/**
 * Which user list the manage screen (/live/manage/list) shows.
 */
public enum UserManagerTypeEnum {
    SEAT_UP_USER,
    ROOM_USER
}
