/*
 * Gson-mapped live-room message carrying a status string, a duration and the current and total
 * round numbers. Besides plain accessors it offers checks that classify the status against two
 * constants and place the current round at the start or end of the run. Every check reads through
 * the getters, so values set by Gson or by the setters are seen the same way. No check validates
 * the numbers, so rounds and totals are compared as received.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 直播间--pb盲排
 *
 */
public class IMPbTimeUpdateModel extends IIMBaseModel implements Serializable{

    private static final long serialVersionUID = 718150838555600848L;
    /**
     * The two status values that begin() and finish() compare against; any other status string
     * makes both checks return false.
     */
    public static final String PB_BEGIN = "begin";
    public static final String PB_FINISH = "finish";

    /**
     * pb状态 - 开始/结束
     */
    @SerializedName("pb_status")
    private String pbStatus;

    /**
     * 持续时间
     */
    @SerializedName("pb_time")
    private long pbTime;

    /**
     * 当前轮次
     */
    @SerializedName("pb_round")
    private int pbRound;

    /**
     * 总轮数
     */
     @SerializedName("pb_total_round")
    private int pbTotalRound;

    /**
     * Calls equals on the status itself, so pbStatus must be set before this or finish() is
     * called.
     */
    public boolean begin() {
        return getPbStatus().equals(PB_BEGIN);
    }

    public boolean finish() {
        return getPbStatus().equals(PB_FINISH);
    }

    public int getPbRound() {
        return pbRound;
    }

    public String getPbStatus() {
        return pbStatus;
    }

    public long getPbTime() {
        return pbTime;
    }

    public int getPbTotalRound() {
        return pbTotalRound;
    }

    /**
     * 是否是第一轮
     */
    public boolean isFirstRound() {
        // Rounds are counted from 1 here, so a run with round 1 of total 1 is both the first and
        // the last round.
        return getPbRound() == 1;
    }

    /**
     * True when the round equals the total, for example round 3 of 3; when neither field was set
     * both are 0 and this also returns true.
     */
    public boolean isLastRound() {
        return getPbRound() == getPbTotalRound();
    }

    public void setPbRound(int pbRound) {
        this.pbRound = pbRound;
    }

    public void setPbStatus(String pbStatus) {
        this.pbStatus = pbStatus;
    }

    public void setPbTime(long pbTime) {
        this.pbTime = pbTime;
    }

    public void setPbTotalRound(int pbTotalRound) {
        this.pbTotalRound = pbTotalRound;
    }

    @Override
    public String toString() {
        return "IMPbTimeUpdateModel{" +
                "pbStatus='" + pbStatus + '\'' +
                ", pbTime=" + pbTime +
                ", pbRound=" + pbRound +
                ", pbTotalRound=" + pbTotalRound +
                '}';
    }
}
