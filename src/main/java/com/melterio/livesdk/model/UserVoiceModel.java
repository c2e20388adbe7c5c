package com.melterio.livesdk.model;

import java.io.Serializable;

/**
 * The voice volume (0-100) of one room user.
 */
public class UserVoiceModel implements Serializable {

    private String userId;

    private int volume;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public UserVoiceModel(String userId, int volume) {
        this.userId = userId;
        this.volume = volume;
    }
}
