package com.lanvovo.dashi.association_enter;

/**
 * Which fans groups a list asks for: the few shown on a home page, or all of them.
 */
public enum FansGroupShowTypeEnum {
    SHOW_INDEX("index"),
    SHOW_ALL("all");

    private final String type;

    FansGroupShowTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
