/*
 * Holds a Serializable report of uid, ident, score, num and duration, all as strings. Each setter
 * returns this, so a report can be built in one chain such as new
 * WarmReportModel().setUid(u).setScore("10").
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WarmReportModel implements Serializable {
    private static final long serialVersionUID = -6031692181850730381L;

    @SerializedName("uid")
    private String uid;
    @SerializedName("ident")
    private String ident;
    /**
     * score, num and duration are Strings, so any caller that does arithmetic on them has to parse
     * them first; this class never parses them.
     */
    @SerializedName("score")
    private String score;
    @SerializedName("num")
    private String num;
    @SerializedName("duration")
    private String duration;

    public String getDuration() {
        return duration;
    }

    public String getIdent() {
        return ident;
    }

    public String getNum() {
        return num;
    }

    public String getScore() {
        return score;
    }

    public String getUid() {
        return uid;
    }

    /**
     * The setter returns this instead of void, which lets calls chain; each setter overwrites only
     * its own field.
     */
    public WarmReportModel setDuration(String duration) {
        this.duration = duration;
        return this;
    }

    public WarmReportModel setIdent(String ident) {
        this.ident = ident;
        return this;
    }

    public WarmReportModel setNum(String num) {
        this.num = num;
        return this;
    }

    public WarmReportModel setScore(String score) {
        this.score = score;
        return this;
    }

    public WarmReportModel setUid(String uid) {
        this.uid = uid;
        return this;
    }
}
