package com.lanvovo.dashi.live.room.enums;

/**
 * How the anchor is connected with another anchor: a plain connection or a PK; its type is the
 * server's / IM message's type string.
 */
public enum TeacherConnTypeEnum {
    DEFAULT("default"),
    PK("pk");

    private final String type;

    TeacherConnTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
