/*
 * Holds a message type code, a birthday timestamp and a gender flag, all set once in the
 * constructor. The class has no getters or setters for them.
 */
package com.lanvovo.dashi.websocket.model.request.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 消息内容
 */
public class EightTrayContent implements Serializable {
    private static final long serialVersionUID = 2981163521016529133L;
    /**
     * 消息类型
     */
    @SerializedName("msg_type")
    private int msgType;

    /**
     * 生日时间戳
     */
    private long birthday;

    /**
     * 是否男性
     */
    @SerializedName("is_male")
    private int isMale;

    /**
     * isMale is an int rather than a boolean, and msgType is passed in by the caller rather than
     * fixed to a MsgType code as the BaseMsgContent subclasses do.
     */
    public EightTrayContent(int msgType, long birthday, int isMale) {
        this.msgType = msgType;
        this.birthday = birthday;
        this.isMale = isMale;
    }
}
