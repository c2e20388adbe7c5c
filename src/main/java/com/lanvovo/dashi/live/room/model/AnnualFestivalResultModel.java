/*
 * Holds one vote result parsed by Gson: an activity id, a uid, a lid and a vote count.
 * "activity_id" and "vote_number" are renamed, while uid and lid match JSON keys of the same name.
 * Missing numbers stay 0 and missing strings stay null.
 */
package com.lanvovo.dashi.live.room.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnnualFestivalResultModel implements Serializable {

    private static final long serialVersionUID = -7948874499104965761L;

    @SerializedName(value = "activity_id")
    private int activityId;
    private String uid;
    private String lid;
    @SerializedName(value = "vote_number")
    private int voteNumber;

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public int getVoteNumber() {
        return voteNumber;
    }

    public void setVoteNumber(int voteNumber) {
        this.voteNumber = voteNumber;
    }
}
