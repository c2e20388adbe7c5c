package com.lanvovo.dashi.websocket.type;

/**
 * Kinds of chat content: data.msg_type of a send_msg frame.
 */
public enum MsgType {
    TEXT(1), IMAGE(2), VOICE(3), RECOMMEND_SERVER(4), RECOMMEND_GOODS(5), PAY_SERVER(6), REWARD(7),
    CALL_RESULT(8), WARN_TIP(9), COUPON(10), WARM_HEART_TOOLS(11), WARM_HEART_REPORT(12),
    ASSESS_TOOLS(13), ASSESS_RESULT(14), SALES_LEAVE_MSG(15), FILL_REPORT(16), SEE_REPORT(17),
    EIGHT_TRAY(18), TAROT_INFO_CARD(19), TOOL_INFO_CARD(20), RECOMMEND_ACTIVITY(21),
    INVITE_TO_CONNECT(22), CONSULTANT_EVALUATE(23), CONTENT_JUMP_TO_CARD(24), DELAY_TIME(25),
    INVITE_REWARD_CARD(26), OPTION_REPLY_CARD(27), REPORT_CARD(28), SC_ORDER_CARD(29),
    SYSTEM_SERVICE_RECOMMEND(30);

    private final int code;

    MsgType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
