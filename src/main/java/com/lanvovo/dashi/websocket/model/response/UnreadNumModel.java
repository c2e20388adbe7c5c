package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The number of unread messages of the room (msg_unread_num).
 */
public class UnreadNumModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("num")
    private int unreadNum;

    public int getUnreadNum() {
        return unreadNum;
    }
}
