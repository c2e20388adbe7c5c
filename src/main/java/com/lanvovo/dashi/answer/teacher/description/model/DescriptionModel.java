package com.lanvovo.dashi.answer.teacher.description.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The teacher's description of a consulting room's question (GET/POST LiveApiConfig.salesAssessUrl,
 * field "description"), read and saved by QuestionDescriptionFragment.
 */
public class DescriptionModel implements Serializable {

    @SerializedName("room_id")
    private String roomId;

    @SerializedName("description")
    private String description;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
