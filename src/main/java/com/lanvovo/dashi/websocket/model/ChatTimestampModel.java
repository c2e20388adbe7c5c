package com.lanvovo.dashi.websocket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A time row between chat messages.
 */
public class ChatTimestampModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("date_time")
    private String dateTime;

    public ChatTimestampModel(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDateTime() {
        return dateTime;
    }
}
