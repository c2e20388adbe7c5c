package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A broadcast line of the system (type "system_broadcast").
 */
public class IMSystemBroadcastModel extends IIMBaseModel implements Serializable {

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("type")
    private String type;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
