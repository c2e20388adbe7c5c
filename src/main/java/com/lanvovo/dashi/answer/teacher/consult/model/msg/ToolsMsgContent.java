/*
 * Chat message content for a tool info card, carrying a type string and a count serialized as
 * tarot_num. Its message type is fixed at construction.
 */
package com.lanvovo.dashi.answer.teacher.consult.model.msg;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.request.msg.BaseMsgContent;
import com.lanvovo.dashi.websocket.type.MsgType;

public class ToolsMsgContent extends BaseMsgContent {

    private String type;
    @SerializedName("tarot_num")
    private int tarotNum;

    public ToolsMsgContent(String type, int tarotNum) {
        // Stamps the inherited msgType with the tool-info-card code, so every instance built
        // through this constructor is tagged with that type.
        this.msgType = MsgType.TOOL_INFO_CARD.getCode();
        this.type = type;
        this.tarotNum = tarotNum;
    }

    public int getTarotNum() {
        return tarotNum;
    }

    public String getType() {
        return type;
    }

    public void setTarotNum(int tarotNum) {
        this.tarotNum = tarotNum;
    }

    public void setType(String type) {
        this.type = type;
    }
}
