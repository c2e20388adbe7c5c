package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An error the room server reports (type error).
 */
public class ErrorMsgModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("msg")
    private String msg;

    @SerializedName("date_time")
    private String dateTime;

    public String getMsg() {
        return msg;
    }

    public String getDateTime() {
        return dateTime;
    }
}
