package com.lanvovo.dashi.live.room.exception;

/**
 * The room's status does not let the user enter it (e.g. closed).
 */
public class RoomStatusCanNotEnterException extends Exception {
}
