package com.lanvovo.dashi.service.home;

/**
 * 首页推荐下的子tab
 */
public enum HomeSubTypeEnum {
    RECOMMEND(0),
    TALKING_OUT(1);

    private final int code;

    HomeSubTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
