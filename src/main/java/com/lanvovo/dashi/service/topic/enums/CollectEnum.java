package com.lanvovo.dashi.service.topic.enums;

/**
 * The collection lists of the collect screen.
 */
public enum CollectEnum {
    COLLECT(1);

    private final int value;

    CollectEnum(int value) {
        this.value = value;
    }

    public int getType() {
        return value;
    }
}
