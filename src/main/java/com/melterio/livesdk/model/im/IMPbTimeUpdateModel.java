/*
 * Holds a timed update with a status string, a time and round counts. begin and finish compare the
 * status with the PB_BEGIN and PB_FINISH constants, and the round helpers work as they do in
 * IMPbStateUpdateModel.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 更新PB时间
 */
public class IMPbTimeUpdateModel extends IIMBaseModel implements Serializable {

    public static final String PB_BEGIN = "begin"; //开始状态
    public static final String PB_FINISH = "finish";//结束状态

    private static final long serialVersionUID = 718150838555600848L;

    @SerializedName("pb_status")
    private String pbStatus;// begin finish
    @SerializedName("pb_time")
    private long pbTime;
    @SerializedName("pb_round")
    private int pbRound;
    @SerializedName("pb_total_round")
    private int pbTotalRound;

    /**
     * Calls equals on the stored status, so pb_status must be present or this throws
     * NullPointerException. The match is exact and case-sensitive, and any other value makes both
     * begin and finish return false.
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

    public boolean isFirstRound() {
        return getPbRound() == 1;
    }

    /**
     * Round 2 of 2 counts as last, and both counts at their default 0 also count as last.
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
