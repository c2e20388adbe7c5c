package com.talvavan.mine.infomation.enums;

/**
 * The review state of the teacher's edited profile (apply_status).
 */
public enum TeacherInfoApplyStatus {
    NONE(0), VERIFY(1), PASS(2), REJECT(3);

    private final int code;

    TeacherInfoApplyStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
