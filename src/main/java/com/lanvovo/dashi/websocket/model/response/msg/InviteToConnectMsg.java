package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "InviteToConnectMsg" chat message, as the consulting-room socket sends it.
 */
public class InviteToConnectMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("image")
    private String image;

    @SerializedName("content")
    private String content;

    @SerializedName("desc")
    private String desc;

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }
}
