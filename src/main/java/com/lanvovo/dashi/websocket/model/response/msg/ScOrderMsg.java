package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "ScOrderMsg" chat message, as the consulting-room socket sends it.
 */
public class ScOrderMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("from_uid")
    private String fromUid;

    @SerializedName("text")
    private String text;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    public String getFromUid() {
        return fromUid;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
