package com.lanvovo.dashi.association.chat.room.im.excaption;

/**
 * Entering a group chat failed: the room or user can't be loaded (error404), or the IM login or
 * join answered with this code.
 */
public class RoomInitFailException extends RuntimeException {
    public static final int error404 = 404;

    private final int code;

    public RoomInitFailException(int code) {
        super("room init failed: " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
