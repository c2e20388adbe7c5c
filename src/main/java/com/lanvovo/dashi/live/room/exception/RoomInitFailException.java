package com.lanvovo.dashi.live.room.exception;

/**
 * Entering the room failed; carries the server's (or IM's) error code shown in the retry dialog.
 */
public class RoomInitFailException extends Exception {

    /** The room (or its info) was not found. */
    public static final int error404 = 404;
    /** Any other failure. */
    public static final int error400 = 400;

    private final int errorCode;

    public RoomInitFailException(int errorCode) {
        super("room init failed: " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
