package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "PayServerOrderMsg" chat message, as the consulting-room socket sends it.
 */
public class PayServerOrderMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("from_uid")
    private String fromUid;

    @SerializedName("room_id")
    private String roomId;

    @SerializedName("service_name")
    private String serviceName;

    public String getFromUid() {
        return fromUid;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getServiceName() {
        return serviceName;
    }
}
