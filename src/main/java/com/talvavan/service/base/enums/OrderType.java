package com.talvavan.service.base.enums;

/**
 * Status of a question order (ask_status), as the order lists show it.
 */
public enum OrderType {
    HAS_ASK(1),
    HANDLE_AUDIO(2),
    SUPPLY_QUESTION(3),
    HAS_ANSWER(4),
    ANSWER_HIDE(5),
    EXPIRED(6),
    DELETE(7),
    REJECTED(8),
    ANSWER_BACK(9),
    SUPPLY_QUESTION_BACK(10);

    private final int mCode;

    OrderType(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
