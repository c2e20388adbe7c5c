package com.lanvovo.dashi.service.answer;

/**
 * Kind of consulting room: free, paid, or pre-sale.
 */
public enum ConsultRoomTypeEnum {
    FREE(1),
    PAY(2),
    PRE(3);

    private final int value;

    ConsultRoomTypeEnum(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }
}
