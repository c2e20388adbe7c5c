package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One frame from the consulting-room socket: {"type", "room_id", "from_uid", "data"}.
 */
public class WssResponseModel<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("type")
    private String type;

    @SerializedName("room_id")
    private String roomId;

    @SerializedName("from_uid")
    private String fromUid;

    @SerializedName("data")
    private T data;

    @SerializedName("msg")
    private String msg;

    public String getType() {
        return type;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getFromUid() {
        return fromUid;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setData(T data) {
        this.data = data;
    }
}
