package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "TarotCardMsg" chat message, as the consulting-room socket sends it.
 */
public class TarotCardMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("image")
    private String image;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
