/*
 * Tags audio by its source with a string code. toString returns that code, so string concatenation
 * yields the code, such as "ask" for QUESTION, rather than the constant name.
 */
package com.talvavan.service.answer.enums;

/**
 * <p>
 * 音频来源类型
 */

public enum AudioSourceTypeEnum {
    PAY_CHAT_ROOM("chat_room"),
    FREE_CHAT_ROOM("free_chat_room"),
    QUESTION("ask"),
    PRESS_ASK("press"),
    FORTUNE_BOOK("mingshu"),
    TEACHER_GREET("greet_voc"),
    FM_RECORD("fm_record"),
    RECORD_ANSWER_VOICE("voice_subject");

    private String mCode;

    AudioSourceTypeEnum(String code) {
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }

    @Override
    public String toString() {
        return mCode;
    }
}
