package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "ContentToCardMsg" chat message, as the consulting-room socket sends it.
 */
public class ContentToCardMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("content")
    private String content;

    @SerializedName("button")
    private String button;

    @SerializedName("action")
    private String action;

    @SerializedName("action_content")
    private String actionContent;

    public String getContent() {
        return content;
    }

    public String getButton() {
        return button;
    }

    public String getAction() {
        return action;
    }

    public String getActionContent() {
        return actionContent;
    }
}
