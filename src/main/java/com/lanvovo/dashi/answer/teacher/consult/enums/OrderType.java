/*
 * Enum pairing each order kind with an int code: 1 for the reward service and 2 for a consult
 * inquiry.
 */
package com.lanvovo.dashi.answer.teacher.consult.enums;

public enum OrderType {
    /**
     * 打赏服务
     */
    REWARD(1),

    /**
     * 询单
     */
    CONSULT_SERVER(2);

    private int mCode;

    OrderType(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        mCode = code;
    }
}
