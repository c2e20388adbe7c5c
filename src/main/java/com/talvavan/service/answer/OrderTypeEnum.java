/*
 * Assigns order types the int codes 0 to 3, and toString returns the code as text, not the name.
 */
package com.talvavan.service.answer;

public enum OrderTypeEnum {
    CONSULT(0),
    FAST(1),
    QUESTION(2),
    EAVESDROP(3);

    private int mCode;

    OrderTypeEnum(int code) {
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
