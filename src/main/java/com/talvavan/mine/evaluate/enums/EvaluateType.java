package com.talvavan.mine.evaluate.enums;

/**
 * The tabs of the evaluation list; the code is sent as "type".
 */
public enum EvaluateType {
    ALL(0, "全部"), GOOD(1, "好评"), MEDIUM(2, "中评"), BAD(3, "差评");

    private final int code;
    private final String title;

    EvaluateType(int code, String title) {
        this.code = code;
        this.title = title;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
