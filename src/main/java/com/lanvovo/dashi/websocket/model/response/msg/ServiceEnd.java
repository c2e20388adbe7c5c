package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "ServiceEnd" chat message, as the consulting-room socket sends it.
 */
public class ServiceEnd implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("content")
    private String content;

    @SerializedName("status")
    private int status;

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }
}
