package com.lanvovo.dashi.service.home;

/**
 * 首页的底部tab
 */
public enum HomeTypeEnum {
    HOME_TAB(0),
    SERVICE_TAB(1),
    DISCOVERY_TAB(2),
    MESSAGE_TAB(3),
    MINE_TAB(4);

    private final int code;

    HomeTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
