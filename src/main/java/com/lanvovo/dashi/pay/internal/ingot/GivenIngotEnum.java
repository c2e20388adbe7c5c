package com.lanvovo.dashi.pay.internal.ingot;

/**
 * The state of a given ingot card (GivenRecordModel.status): will expire, expired, used.
 */
public enum GivenIngotEnum {
    WILL_OVER_TIME(1),
    OVER_TIME(2),
    USED(3);

    private final int status;

    GivenIngotEnum(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
