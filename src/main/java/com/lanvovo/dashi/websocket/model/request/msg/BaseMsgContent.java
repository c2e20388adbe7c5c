package com.lanvovo.dashi.websocket.model.request.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a send_msg frame: its msg_type (MsgType code) and the fields of the kind.
 */
public class BaseMsgContent implements Serializable {

    private static final long serialVersionUID = 1L;

    @Expose
    @SerializedName("msg_type")
    protected int msgType;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}
