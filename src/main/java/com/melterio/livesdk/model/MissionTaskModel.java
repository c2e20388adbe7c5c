package com.melterio.livesdk.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The watch mission of a live room.
 */
public class MissionTaskModel implements Serializable {

    @SerializedName("duration")
    private int duration;

    @SerializedName("is_done")
    private boolean isDone;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean isDone) {
        this.isDone = isDone;
    }
}
