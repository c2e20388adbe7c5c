package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "AdvisorMessageMsg" chat message, as the consulting-room socket sends it.
 */
public class AdvisorMessageMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("content")
    private String content;

    @SerializedName("saler")
    private String saler;

    public String getContent() {
        return content;
    }

    public String getSaler() {
        return saler;
    }
}
