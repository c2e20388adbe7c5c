/*
 * Maps the two user kinds to numeric codes, USER to 1 and TEACHER to 2. toString shows only the
 * code, so TEACHER prints UserTypeEnum{mCode=2}.
 */
package com.talvavan.service.ucenter;

/**
 * 用户类型
 */
public enum UserTypeEnum {
    /**
     * 普通用户
     */
    USER(1),
    /**
     * 老师
     */
    TEACHER(2);
    private int mCode;

    UserTypeEnum(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    @Override
    public String toString() {
        return "UserTypeEnum{" +
                "mCode=" + mCode +
                '}';
    }
}
