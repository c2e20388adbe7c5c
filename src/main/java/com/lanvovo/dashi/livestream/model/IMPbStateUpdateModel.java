/*
 * Gson-mapped auction state update holding a state string, the current and total round numbers,
 * begin and end timestamps, and sell-out and picked flags. isFirstRound and isLastRound are
 * derived from the round counters alone, and toString prints every field.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Description：发送竞拍状态更新 Model，与竞拍服务接口对应
 */
public class IMPbStateUpdateModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 7253962404099540338L;

    /**
     * 竞拍状态
     */
    @SerializedName("state")
    private String state;

    /**
     * 当前轮次
     */
    @SerializedName("round")
    private int round;

    /**
     * 总轮次
     */
    @SerializedName("total_round")
    private int totalRound;

    /**
     * 开始竞价的时间戳
     */
    @SerializedName("begin")
    private long begin;

    /**
     * 结束竞价的时间戳
     */
    @SerializedName("end")
    private long end;

    /**
     * 该轮次是否在下一轮前成交
     */
    @SerializedName("isSellOut")
    private boolean isSellOut;

    /**
     * 是否被选中
     */
    @SerializedName("isPicked")
    private boolean isPicked;

    /**
     * begin and end are raw longs from the JSON. Nothing here checks that begin is not after end.
     */
    public long getBegin() {
        return begin;
    }

    public long getEnd() {
        return end;
    }

    public int getRound() {
        return round;
    }

    /**
     * The state is free text, so callers compare it as a string.
     */
    public String getState() {
        return state;
    }

    public int getTotalRound() {
        return totalRound;
    }

    /**
     * True only for round 1. A message without "round" leaves 0, which is never first.
     */
    public boolean isFirstRound() {
        return getRound() == 1;
    }

    /**
     * Compares the two counters directly. Round 3 of 3 is last, and round 1 of 1 is both first and
     * last. When both keys are missing, 0 equals 0, so this is also true. A round beyond
     * totalRound is not treated as last.
     */
    public boolean isLastRound() {
        return getRound() == getTotalRound();
    }

    public boolean isPicked() {
        return isPicked;
    }

    /**
     * Read from the camel-case key "isSellOut", unlike the snake-case keys above. It is false when
     * that key is absent.
     */
    public boolean isSellOut() {
        return isSellOut;
    }

    /******************************* Setters *****************************************/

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
        // Prints every field so a full update can be inspected in one line.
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
