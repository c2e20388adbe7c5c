/*
 * Holds a replay URL and a duration read from the replay_url and voc_duration JSON keys; both
 * setters return this so they can be chained.
 */
package com.lanvovo.dashi.answer.teacher.detail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VocInfoModel implements Serializable {

    private static final long serialVersionUID = -988210251499994484L;

    @Expose
    @SerializedName("replay_url")
    private String replayUrl;

    /**
     * This is a primitive long, so an absent key leaves it at 0, never null.
     */
    @Expose
    @SerializedName("voc_duration")
    private long vocDuration;


    public String getReplayUrl() {
        return replayUrl;
    }

    public long getVocDuration() {
        return vocDuration;
    }

    public VocInfoModel setReplayUrl(String replayUrl) {
        this.replayUrl = replayUrl;
        return this;
    }

    public VocInfoModel setVocDuration(long vocDuration) {
        this.vocDuration = vocDuration;
        return this;
    }
}
