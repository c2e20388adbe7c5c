package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The client's remaining free call time.
 */
public class RemindFreeCallTimeModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("seconds")
    private int seconds;

    public int getSeconds() {
        return seconds;
    }
}
