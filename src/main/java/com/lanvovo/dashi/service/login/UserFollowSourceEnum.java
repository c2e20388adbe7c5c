package com.lanvovo.dashi.service.login;

/**
 * Where a follow was made; getSource is reported with the follow.
 */
public enum UserFollowSourceEnum {
    UCENTER("ucenter"),
    MY_LIKE("my_like"),
    MY_FANS("my_fans"),
    LIVE_ROOM("live_room"),
    VIEW("view"),
    HOME_FOLLOW("home_follow");

    private final String value;

    UserFollowSourceEnum(String value) {
        this.value = value;
    }

    public String getSource() {
        return value;
    }
}
