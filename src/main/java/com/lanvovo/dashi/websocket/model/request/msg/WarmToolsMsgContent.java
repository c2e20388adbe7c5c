package com.lanvovo.dashi.websocket.model.request.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A relax (warm heart) tool sent to the client.
 */
public class WarmToolsMsgContent extends BaseMsgContent {
    private static final long serialVersionUID = 1L;

    @SerializedName("msg_id")
    private String msgId;

    public WarmToolsMsgContent(String msgId) {
        this.msgType = com.lanvovo.dashi.websocket.type.MsgType.WARM_HEART_TOOLS.getCode();
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }
}
