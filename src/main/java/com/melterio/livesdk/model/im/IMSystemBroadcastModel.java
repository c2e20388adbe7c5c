package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A system broadcast shown in the message list.
 */
public class IMSystemBroadcastModel extends IIMBaseModel implements Serializable {

    @SerializedName("msg")
    private String msg;

    @SerializedName("type")
    private int type;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
