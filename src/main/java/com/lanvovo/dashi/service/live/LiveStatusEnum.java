package com.lanvovo.dashi.service.live;

/**
 * State of a live room as the server reports it.
 */
public enum LiveStatusEnum {
    WAIT(0),
    LIVE_ING(1),
    CLOSED(2),
    FREEZE(3);

    private final int mCode;

    LiveStatusEnum(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    /**
     * The state with this code; an unknown code counts as CLOSED.
     */
    public static LiveStatusEnum mapping(int code) {
        for (LiveStatusEnum status : values()) {
            if (status.mCode == code) {
                return status;
            }
        }
        return CLOSED;
    }
}
