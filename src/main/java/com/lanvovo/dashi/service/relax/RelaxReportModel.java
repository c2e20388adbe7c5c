/*
 * Holds one relaxation report record as read from or written to JSON by Gson, plus a local
 * selection flag. Plain getters and setters pass every value through unchanged, with no checks or
 * conversions.
 */
package com.lanvovo.dashi.service.relax;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RelaxReportModel implements Serializable {
    /**
     * Fixes the Java serialization version; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 5394446917073947460L;
    @Expose
    @SerializedName("duration")
    private String duration;
    /**
     * endTime and startTime are longs while duration is a String, and nothing here derives
     * duration from the two times.
     */
    @Expose
    @SerializedName("end_time")
    private long endTime;
    @Expose
    @SerializedName("ident")
    private String ident;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("num")
    private int num;
    @Expose
    @SerializedName("score")
    private int score;
    @Expose
    @SerializedName("start_time")
    private long startTime;

    private boolean isSelect;

    public String getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getIdent() {
        return ident;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getScore() {
        return score;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setIdent(String ident) {
        this.ident = ident;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
