/*
 * Calendar type for a birth date: lunar has code 0 and solar has code 1, and toString returns that
 * code as text.
 */
package com.talvavan.service.base;

public enum CalendarTypeEnum {
    LUNAR(0), SOLAR(1);

    private int mCode;

    CalendarTypeEnum(int code) {
        this.mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    @Override
    public String toString() {
        return String.valueOf(mCode);
    }
}
