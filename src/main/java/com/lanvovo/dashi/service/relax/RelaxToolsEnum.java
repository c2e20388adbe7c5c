package com.lanvovo.dashi.service.relax;

/**
 * The relax tools a consultant can send.
 */
public enum RelaxToolsEnum {
    CONCENTRATION("concentration"),
    DECOMPRESSION("decompression"),
    SLEEP_HELP("sleep_help");

    private final String value;

    RelaxToolsEnum(String value) {
        this.value = value;
    }

    public String getType() {
        return value;
    }
}
