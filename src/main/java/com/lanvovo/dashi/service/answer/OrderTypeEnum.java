package com.lanvovo.dashi.service.answer;

/**
 * The order lists of the user's orders page.
 */
public enum OrderTypeEnum {
    CONSULT(0),
    FAST(1),
    QUESTION(2),
    EAVESDROP(3),
    SHOP(4);

    private final int value;

    OrderTypeEnum(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }
}
