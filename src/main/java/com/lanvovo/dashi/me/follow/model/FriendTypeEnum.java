package com.lanvovo.dashi.me.follow.model;

/**
 * 好友列表类型: the users I like (follow) or my fans.
 */
public enum FriendTypeEnum {
    LIKE(1),
    FANS(2);

    private final int type;

    FriendTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
