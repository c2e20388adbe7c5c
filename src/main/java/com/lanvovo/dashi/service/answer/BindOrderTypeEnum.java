package com.lanvovo.dashi.service.answer;

/**
 * What kind of order a payment binds to.
 */
public enum BindOrderTypeEnum {
    CONSULT_SERVER(1),
    VOC_PKG(2);

    private final int value;

    BindOrderTypeEnum(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }
}
