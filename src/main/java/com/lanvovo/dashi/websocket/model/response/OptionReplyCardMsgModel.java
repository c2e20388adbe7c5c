/*
 * Decodes a chat message carrying an option_reply_card payload, adding that one nullable card
 * field on top of the SendMsgModel fields.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.OptionReplyCardMsg;

public class OptionReplyCardMsgModel extends SendMsgModel {

    /**
     * Left null when the option_reply_card key is missing from the payload.
     */
    @SerializedName("option_reply_card")
    private OptionReplyCardMsg optionReplyCardMsg;

    public OptionReplyCardMsg getOptionReplyCardMsg() {
        return optionReplyCardMsg;
    }

    public void setOptionReplyCardMsg(OptionReplyCardMsg optionReplyCardMsg) {
        this.optionReplyCardMsg = optionReplyCardMsg;
    }
}
