/*
 * Content of a text message: the constructor fixes the inherited msgType to the TEXT code and
 * stores the text. textTag, sent as text_tag, stays null until setTextTag is called.
 */
package com.lanvovo.dashi.websocket.model.request.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.type.MsgType;

/**
 * 文本消息业务内容封装
 */
public class TextMsgContent extends BaseMsgContent {

    private static final long serialVersionUID = -5511044107423781625L;
    @Expose @SerializedName("text")
    private String text;

    @Expose @SerializedName("text_tag")
    private String textTag;

    /**
     * The text is stored as given; nothing here checks for null or empty strings.
     */
    public TextMsgContent(String text) {
        msgType = MsgType.TEXT.getCode();
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getTextTag() {
        return textTag;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextTag(String textTag) {
        this.textTag = textTag;
    }

    @Override
    public String toString() {
        // Prints the full text but not textTag.
        return "TextMsgContent{" +
                "text='" + text + '\'' +
                '}';
    }
}
