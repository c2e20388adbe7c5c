package com.lanvovo.dashi.service.fm.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The teacher who made an FM programme.
 */
public class TeacherModel implements Serializable {
    private String uid;
    private String nickname;
    private String avatar;
    /**
     * 1: the teacher takes free consultations (the consult button shows), 0: paid only.
     */
    @SerializedName("is_free_chat")
    private int isFreeChat;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isFreeChat() {
        return isFreeChat == 1;
    }
}
