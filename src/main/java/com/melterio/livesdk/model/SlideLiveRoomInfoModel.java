package com.melterio.livesdk.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The rooms before and after the current one when sliding.
 */
public class SlideLiveRoomInfoModel implements Serializable {

    @SerializedName("prev_id")
    private String prevId;

    @SerializedName("next_id")
    private String nextId;

    public String getPrevId() {
        return prevId;
    }

    public void setPrevId(String prevId) {
        this.prevId = prevId;
    }

    public String getNextId() {
        return nextId;
    }

    public void setNextId(String nextId) {
        this.nextId = nextId;
    }
}
