package com.talvavan.mine.enums;

/**
 * The order categories of the flowing water (流水) lists; the type string is what the server sends
 * and is asked for.
 */
public enum FlowingWaterOrderType {
    SC("sc"), CONSULT("consult"), REWARD("reward"), VOC("voc"), LIVE("live"), GOODS("goods"), OTHER("other");

    private final String type;

    FlowingWaterOrderType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
