package com.lanvovo.dashi.websocket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The state of a consulting room (open/closed, seconds left), from the room status request.
 */
public class ConsultRoomStatusModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("status")
    private int status;

    @SerializedName("end_seconds")
    private long endSeconds;

    @SerializedName("is_open")
    private int isOpen;

    public int getStatus() {
        return status;
    }

    public long getEndSeconds() {
        return endSeconds;
    }

    public int getIsOpen() {
        return isOpen;
    }
}
