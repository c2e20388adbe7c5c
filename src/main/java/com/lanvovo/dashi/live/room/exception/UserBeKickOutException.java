package com.lanvovo.dashi.live.room.exception;

/**
 * The user was kicked out of this room and may not enter it.
 */
public class UserBeKickOutException extends Exception {
}
