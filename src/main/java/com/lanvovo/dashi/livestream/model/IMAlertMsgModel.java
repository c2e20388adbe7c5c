/*
 * Wraps a prompt message text and its source string for the IM layer; both fields are exposed to
 * Gson under "msg" and "source".
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 提示消息
 */
public class IMAlertMsgModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 6310056496886551122L;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("source")
    private String source;

    /**
     * No-arg constructor for Gson and for callers that set fields afterwards.
     */
    public IMAlertMsgModel() {
    }

    /**
     * Builds an alert that carries only text; source stays null until setSource, which returns
     * this for chaining.
     */
    public IMAlertMsgModel(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public String getSource() {
        return source;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public IMAlertMsgModel setSource(String source) {
        this.source = source;
        return this;
    }
}
