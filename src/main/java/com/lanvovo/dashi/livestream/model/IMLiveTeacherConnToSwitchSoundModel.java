/*
 * Gson-mapped IM message for a teacher switching a call to audio, holding the room id read from
 * the "live_id" key and a numeric state.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 老师连麦转音频的操作
 */
public class IMLiveTeacherConnToSwitchSoundModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = -4017584620502223627L;
    /**
     * 直播间id
     */
    @SerializedName("live_id")
    private String roomId;
    /**
     * 0：未开始转，1：转音频中，2：转音频结束，不能动弹了
     */
    private int state;

    public String getRoomId() {
        return roomId;
    }

    /**
     * The value is 0 when the message lacks "state", so a missing key reads the same as the first
     * value listed on the field.
     */
    public int getState() {
        return state;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setState(int state) {
        this.state = state;
    }
}
