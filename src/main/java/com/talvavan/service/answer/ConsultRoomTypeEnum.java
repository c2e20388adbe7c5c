/*
 * Gives each consult room type an int code, and toString returns that code as text, so FREE prints
 * as 1.
 */
package com.talvavan.service.answer;

public enum ConsultRoomTypeEnum {
    FREE(1),
    PAY(2),
    PRIVATE(3);

    private int mCode;

    ConsultRoomTypeEnum(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    @Override
    public String toString() {
        return String.valueOf(mCode);
    }
}
