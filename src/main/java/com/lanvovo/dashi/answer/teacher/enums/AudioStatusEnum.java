/*
 * Maps each voice-answer state to an integer code and a display label; toString gives the code,
 * not the constant name.
 */
package com.lanvovo.dashi.answer.teacher.enums;

/**
 * 语音状态
 */
public enum AudioStatusEnum {
    WAIT_RECORD(0, "待回答"), COMPOSE(1, "处理中"), COMPOSE_FINISH(2, "已回答");

    /**
     * 对应的code值.
     */
    private int mCode;

    /**
     * 描述.
     */
    private String mDesc;

    AudioStatusEnum(int code, String desc) {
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
     * Returns the numeric code as text, so COMPOSE prints "1".
     */
    @Override
    public String toString() {
        return String.valueOf(mCode);
    }
}
