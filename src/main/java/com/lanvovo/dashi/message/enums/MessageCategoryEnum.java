package com.lanvovo.dashi.message.enums;

/**
 * 消息分类: the "type" of the message list and read-state requests.
 */
public enum MessageCategoryEnum {
    INTERACT("interact"),
    NOTICE("notice"),
    SERVER("server");

    private final String type;

    MessageCategoryEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
