/*
 * Gson-mapped holder for three on/off settings read from snake_case JSON keys, with plain getters
 * and setters.
 */
package com.talvavan.mine.assistant;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AssistantModel implements Serializable {

    /**
     * A fixed UID lets Java serialization accept stored instances while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 2319359895888261364L;

    /**
     * A key missing from the JSON leaves its flag false, Java's default.
     */
    @SerializedName("assistant_setting")
    private boolean assistantSetting;

    @SerializedName("free_chat_room")
    private boolean freeChatRoom;

    @SerializedName("teacher_assistant")
    private boolean teacherAssistant;

    public boolean isAssistantSetting() {
        return assistantSetting;
    }

    public boolean isFreeChatRoom() {
        return freeChatRoom;
    }

    public boolean isTeacherAssistant() {
        return teacherAssistant;
    }

    public void setAssistantSetting(boolean assistantSetting) {
        this.assistantSetting = assistantSetting;
    }

    public void setFreeChatRoom(boolean freeChatRoom) {
        this.freeChatRoom = freeChatRoom;
    }

    public void setTeacherAssistant(boolean teacherAssistant) {
        this.teacherAssistant = teacherAssistant;
    }
}
