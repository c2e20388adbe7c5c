/*
 * Holds the remaining free call time, kept as the raw String from the "free_time" key and null
 * when that key is missing.
 */
package com.lanvovo.dashi.call.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RemainFreeCallModel implements Serializable {
    private static final long serialVersionUID = 121352695579898582L;

    @SerializedName("free_time")
    private String freeTime;

    public String getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
    }
}
