package com.talvavan.mine.complaint.enums;

/**
 * The teacher's answer to a complaint: refund the order or not (sent as "status").
 */
public enum RefundType {
    REFUND(1), NO_REFUND(2);

    private final int code;

    RefundType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
