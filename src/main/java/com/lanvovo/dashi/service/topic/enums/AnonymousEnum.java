package com.lanvovo.dashi.service.topic.enums;

/**
 * Whether a topic answer is published anonymously.
 */
public enum AnonymousEnum {
    NOT_ANONYMOUS(0),
    ANONYMOUS(1);

    private final int value;

    AnonymousEnum(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }
}
