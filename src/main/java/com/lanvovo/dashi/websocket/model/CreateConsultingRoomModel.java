/*
 * Holds the two identifiers Gson reads from the server's reply when a consulting room is created,
 * mapping the JSON keys from_uid and room_id onto camel-case fields that the getters and setters
 * expose.
 */
package com.lanvovo.dashi.websocket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 创建咨询室时使用服务器返回的响应对象
 */
public class CreateConsultingRoomModel implements Serializable {

    private static final long serialVersionUID = -3966840991180868727L;
    @SerializedName("from_uid")
    private String fromUid;
    @SerializedName("room_id")
    private String roomId;

    public String getFromUid() {
        return fromUid;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
