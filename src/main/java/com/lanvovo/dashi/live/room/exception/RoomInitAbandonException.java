package com.lanvovo.dashi.live.room.exception;

/**
 * Entering the room was given up (the page left before the login ended).
 */
public class RoomInitAbandonException extends Exception {
}
