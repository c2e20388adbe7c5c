package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A report card the room server sends.
 */
public class ReportCardModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("title")
    private String title;

    @SerializedName("link")
    private String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
