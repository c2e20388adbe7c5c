/*
 * Extends SendMsgModel with a text-to-card payload, which Gson reads from the
 * text_content_button_jump key into a ContentToCardMsg; the field stays null when that key is
 * absent.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.ContentToCardMsg;

/**
 * 文本转卡片
 */
public class ContentToCardMsgModel extends SendMsgModel {


    private static final long serialVersionUID = -7969112638511337899L;


    @SerializedName("text_content_button_jump")
    private ContentToCardMsg contentToCardMsg;

    public ContentToCardMsg getContentToCardMsg() {
        return contentToCardMsg;
    }

    public void setContentToCardMsg(ContentToCardMsg contentToCardMsg) {
        this.contentToCardMsg = contentToCardMsg;
    }
}
