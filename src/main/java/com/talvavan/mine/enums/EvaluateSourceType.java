package com.talvavan.mine.enums;

/**
 * The type of an evaluation: where it was given (question, consulting room, quick test).
 */
public enum EvaluateSourceType {
    NORMAL("0"), CONSULT("1"), QUICK_TEST("2");

    private final String code;

    EvaluateSourceType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
