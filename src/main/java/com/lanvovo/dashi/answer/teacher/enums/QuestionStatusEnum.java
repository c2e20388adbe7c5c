/*
 * Consultation order states keyed by integer codes that have gaps.
 */
package com.lanvovo.dashi.answer.teacher.enums;

/**
 * 咨询单状态Enum
 */
public enum QuestionStatusEnum {
    WAIT_PAY(0),//待支付
    WAIT_ANSWER(1),//待回答
    ALREADY_ANSWER(2),//已回答
    EXPIRED(3),//已过期
    /**
     * The codes skip 4 and 5, so REJECTED has ordinal 4 but code 6; look values up by getCode, not
     * by ordinal.
     */
    REJECTED(6);//已驳回

    /**
     * 对应的code值.
     */
    private int mCode;

    QuestionStatusEnum(int code) {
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
