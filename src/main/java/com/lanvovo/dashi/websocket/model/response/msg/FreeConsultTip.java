package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "FreeConsultTip" chat message, as the consulting-room socket sends it.
 */
public class FreeConsultTip implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("content")
    private String content;

    @SerializedName("link")
    private String link;

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }
}
