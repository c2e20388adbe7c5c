package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "OptionReplyCardMsg" chat message, as the consulting-room socket sends it.
 */
public class OptionReplyCardMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("describe")
    private String describe;

    @SerializedName("options")
    private java.util.List<String> options;

    public String getDescribe() {
        return describe;
    }

    public java.util.List<String> getOptions() {
        return options;
    }
}
