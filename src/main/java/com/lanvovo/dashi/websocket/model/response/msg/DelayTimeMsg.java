package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "DelayTimeMsg" chat message, as the consulting-room socket sends it.
 */
public class DelayTimeMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("over_second")
    private int overSecond;

    public int getOverSecond() {
        return overSecond;
    }
}
