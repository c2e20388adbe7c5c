/*
 * Types of question detail, each an integer code with a label; toString yields the code.
 */
package com.lanvovo.dashi.answer.teacher.enums;

/**
 * 问题详情类型Enum
 */
public enum QuestionInfoEnum {
    ANSWER(0, "作答"), ORDER(1, "订单");

    /**
     * 对应的code值.
     */
    private int mCode;

    /**
     * 描述.
     */
    private String mDesc;

    QuestionInfoEnum(int code, String desc) {
        mCode = code;
        mDesc = desc;
    }

    public int getCode() {
        return mCode;
    }

    public String getDesc() {
        return mDesc;
    }

    /**
     * Returns the code, so ORDER prints "1" rather than its name.
     */
    @Override
    public String toString() {
        return String.valueOf(mCode);
    }
}
