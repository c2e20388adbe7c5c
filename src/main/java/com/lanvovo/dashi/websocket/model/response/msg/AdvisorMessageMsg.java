package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of an adviser's summary message (the client's info the sales adviser left): the text
 * and the adviser (avatar, nickname).
 */
public class AdvisorMessageMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("content")
    private String content;

    @SerializedName("saler")
    private com.lanvovo.dashi.websocket.model.response.RoomUserModel saler;

    public String getContent() {
        return content;
    }

    public com.lanvovo.dashi.websocket.model.response.RoomUserModel getSaler() {
        return saler;
    }
}
