package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The data of a "Tip" chat message, as the consulting-room socket sends it: the text, where each
 * #marked# part links to the link of its index.
 */
public class Tip implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("content")
    private String content;

    @SerializedName("link")
    private List<String> link = new ArrayList<>();

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getLink() {
        return link == null ? new ArrayList<>() : link;
    }

    public void setLink(List<String> link) {
        this.link = link;
    }
}
