package com.talvavan.mine.enums;

/**
 * The is_reject value of an evaluation: whether the teacher has complained about it.
 */
public enum ComplainStatus {
    NO_COMPLAIN(0), COMPLAIN(1);

    private final int code;

    ComplainStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
