package com.lanvovo.dashi.websocket.model.request.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The body of keyword_popup_click for a tapped keyword guide.
 */
public class KeywordGuideClickContent extends BaseMsgContent {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;

    @SerializedName("keyword")
    private String keyword;

    @SerializedName("content")
    private String content;

    public KeywordGuideClickContent(String id, String keyword, String content) {
        this.id = id;
        this.keyword = keyword;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getContent() {
        return content;
    }
}
