package com.lanvovo.dashi.live.room.exception;

/**
 * A step of the room's login flow was given up on purpose; nothing is to be shown.
 */
public class AbandonException extends Exception {
}
