package com.talvavan.service.login.model;

/**
 * Account status of a teacher (User.status).
 */
public enum TeacherStatusEnum {
    NORMAL("1"),
    FREEZE("2");

    private final String mCode;

    TeacherStatusEnum(String code) {
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }
}
