package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "VocPkgEnd" chat message, as the consulting-room socket sends it.
 */
public class VocPkgEnd implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("content")
    private String content;

    @SerializedName("duration")
    private int duration;

    public String getContent() {
        return content;
    }

    public int getDuration() {
        return duration;
    }
}
