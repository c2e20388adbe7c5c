package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * A warning tip row sent into the chat: a message (id, time, sender ...) carrying a tip.
 */
public class WarnTipModel extends SendMsgModel {
    private static final long serialVersionUID = 1L;

    @SerializedName("tip")
    private com.lanvovo.dashi.websocket.model.response.msg.Tip tip;

    public com.lanvovo.dashi.websocket.model.response.msg.Tip getTip() {
        return tip;
    }

    public void setTip(com.lanvovo.dashi.websocket.model.response.msg.Tip tip) {
        this.tip = tip;
    }
}
