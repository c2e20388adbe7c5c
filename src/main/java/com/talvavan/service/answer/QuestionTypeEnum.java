/*
 * Assigns question types int codes, and toString returns the code as text. The codes have a gap:
 * no constant uses 3, and FLASH_TEST is 4.
 */
package com.talvavan.service.answer;

public enum QuestionTypeEnum {
    NORMAL(0),
    START_ALGORITHM(1),
    TAROT_ALGORITHM(2),
    FLASH_TEST(4),
    FORTUNE_BOOK(5),
    TAROT(6);


    private int mCode;

    QuestionTypeEnum(int code) {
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
