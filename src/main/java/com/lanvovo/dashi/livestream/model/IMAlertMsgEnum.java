package com.lanvovo.dashi.livestream.model;

/**
 * The kinds of an "alert_msg" (IMAlertMsgModel.getAlertType()).
 */
public enum IMAlertMsgEnum {
    APPLY_CALL_BUSY("apply_call_busy"),
    GUIDE_REWARD("guide_reward");

    private final String type;

    IMAlertMsgEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
