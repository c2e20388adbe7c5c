/*
 * Lists ad placements, each constant carrying a fixed integer type code that getType returns. The
 * codes are not consecutive, so they cannot be derived from ordinal().
 */
package com.lanvovo.dashi.service.base;

public enum AdSourceEnum {
    //订单详情
    ORDER_DETAIL(21),
    //启动页
    SPLASH_PAGE(22),
    //电台首页banner
    FM_BANNER(23),
    //全局弹窗广告
    GLOBAL_AD(26),
    //推荐流广告
    RECOMMEND(28),
    //我的-我的
    MINE(29),
    //关注-空态页
    EMPTY_FOLLOW(30),
    //聊天广告
    CHAT_AD(37),
    //*通话结束
    CALL_END(42),
    //大师首页banner
    DASHI_BANNER(44),
    NEW_PATH_BANNER(52);

    private int type;

    AdSourceEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * For MINE this gives AdSourceEnum{type=29}, so the constant's name does not appear in the
     * text.
     */
    @Override
    public String toString() {
        return "AdSourceEnum{" +
                "type=" + type +
                '}';
    }
}
