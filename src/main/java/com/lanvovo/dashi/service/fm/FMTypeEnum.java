package com.lanvovo.dashi.service.fm;

/**
 * Kind of FM content list: a teacher's programmes or a custom album.
 */
public enum FMTypeEnum {
    TEACHER("teacher"),
    CUSTOMIZE("customize");

    private final String value;

    FMTypeEnum(String value) {
        this.value = value;
    }

    public String getType() {
        return value;
    }
}
