package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A warning tip row sent into the chat.
 */
public class WarnTipModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("tip")
    private com.lanvovo.dashi.websocket.model.response.msg.Tip tip;

    @SerializedName("date_time")
    private String dateTime;

    public com.lanvovo.dashi.websocket.model.response.msg.Tip getTip() {
        return tip;
    }

    public String getDateTime() {
        return dateTime;
    }
}
