/*
 * Carries a popup message with its form and room ids, read by Gson from pop_msg, form_id and
 * room_id. The Java field for form_id is named fromId, so its getter and setter use that spelling.
 */
package com.talvavan.service.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewCustomerConsultModel implements Serializable {
    @SerializedName("pop_msg")
    private String popMsg;
    @SerializedName("form_id")
    private String fromId;
    @SerializedName("room_id")
    private String roomId;

    public String getFromId() {
        return fromId;
    }

    public String getPopMsg() {
        return popMsg;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setPopMsg(String popMsg) {
        this.popMsg = popMsg;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
