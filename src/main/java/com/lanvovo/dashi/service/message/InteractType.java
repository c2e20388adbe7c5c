package com.lanvovo.dashi.service.message;

/**
 * Kinds of interaction messages; getType is the list type asked of the server.
 */
public enum InteractType {
    ALL("all"),
    COMMENT("comment"),
    LIKE("like"),
    INVITE("invite"),
    REPLY_TOPIC("reply"),
    NOTICE("notice");

    private final String value;

    InteractType(String value) {
        this.value = value;
    }

    public String getType() {
        return value;
    }
}
