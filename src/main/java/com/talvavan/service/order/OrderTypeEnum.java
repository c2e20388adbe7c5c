package com.talvavan.service.order;

/**
 * The two order lists of a customer: consult orders, and question and fast-test orders.
 */
public enum OrderTypeEnum {
    CONSULT_ORDER(1),
    QUESTION_ORDER_FAST_ORDER(2);

    private final int mCode;

    OrderTypeEnum(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
