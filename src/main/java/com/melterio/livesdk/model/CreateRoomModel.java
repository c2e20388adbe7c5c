package com.melterio.livesdk.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The consulting room a teacher opened with a room member.
 */
public class CreateRoomModel implements Serializable {

    @SerializedName("from_uid")
    private String fromUid;

    @SerializedName("room_id")
    private String roomId;

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
