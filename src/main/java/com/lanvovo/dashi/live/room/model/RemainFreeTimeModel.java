/*
 * Holds the remaining free time exactly as received, as a string from "free_time"; any parsing
 * into a number is left to callers.
 */
package com.lanvovo.dashi.live.room.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RemainFreeTimeModel implements Serializable {

    private static final long serialVersionUID = -4680418528647947094L;

    @SerializedName(value = "free_time")
    private String freeTime;

    public String getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
    }
}
