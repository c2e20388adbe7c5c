/*
 * Holds a state update with the current and total round, begin and end values, and sell-out and
 * picked flags, all mapped by explicit @SerializedName keys. isFirstRound and isLastRound derive
 * the round position from the stored counts, and toString dumps every field.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 更新PB状态
 */
public class IMPbStateUpdateModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 7253962404099540338L;

    @SerializedName("state")
    private String state;
    @SerializedName("round")
    private int round;//当前轮次
    @SerializedName("total_round")
    private int totalRound;//总轮次
    /**
     * Primitive longs default to 0 when begin or end is absent; the code stores them without
     * checking their order.
     */
    @SerializedName("begin")
    private long begin;
    @SerializedName("end")
    private long end;

    @SerializedName("isSellOut")
    private boolean isSellOut;//是否完售
    @SerializedName("isPicked")
    private boolean isPicked;//是否摘出

    public long getBegin() {
        return begin;
    }

    public long getEnd() {
        return end;
    }

    public int getRound() {
        return round;
    }

    public String getState() {
        return state;
    }

    public int getTotalRound() {
        return totalRound;
    }

    public boolean isFirstRound() {
        return getRound() == 1;
    }

    /**
     * Compares round with totalRound: round 3 of 3 gives true and 2 of 3 gives false. If both keys
     * are absent both are 0, so this returns true while isFirstRound returns false.
     */
    public boolean isLastRound() {
        return getRound() == getTotalRound();
    }

    public boolean isPicked() {
        return isPicked;
    }

    public boolean isSellOut() {
        return isSellOut;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setPicked(boolean picked) {
        isPicked = picked;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setSellOut(boolean sellOut) {
        isSellOut = sellOut;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTotalRound(int totalRound) {
        this.totalRound = totalRound;
    }

    @Override
    public String toString() {
        return "IMPbStateUpdateModel{" +
                "state='" + state + '\'' +
                ", round=" + round +
                ", totalRound=" + totalRound +
                ", begin=" + begin +
                ", end=" + end +
                ", isSellOut=" + isSellOut +
                ", isPicked=" + isPicked +
                '}';
    }
}
