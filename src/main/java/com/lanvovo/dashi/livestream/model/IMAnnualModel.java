/*
 * Describes the state of one round-based annual activity for a live room: current and total
 * rounds, a state string, popularity so far and still needed, start time, play duration, progress,
 * an icon and a reward tip. remainTime, duration and isInvite carry no @SerializedName. Under
 * Gson's default naming they map to keys of the same names, and callers can also fill them through
 * their setters. The isReady, isStart, isWait and isEnd helpers compare state with the four
 * documented values.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 年度活动
 */
public class IMAnnualModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = -1272485586909327065L;
    @SerializedName("round")
    private int round;

    /**
     * state 状态
     * ready :准备中
     * start: 启动中
     * wait: 等待中
     * end: 已结束
     */
    @SerializedName("state")
    private String state;

    /**
     * 人气值
     */
    @SerializedName("live_popularity")
    private int livePopularity;

    /**
     * 距离下一轮到达的人气
     */
    @SerializedName("need_count")
    private int needCount;

    @SerializedName("start_time")
    private long startTime;

    @SerializedName("play_duration")
    private int playDuration;

    @SerializedName("icon")
    private String icon;

    @SerializedName("progress")
    private int progress;

    @SerializedName("total_round")
    private int totalRound;

    @SerializedName("pk_reward_tip")
    private String pkRewardTip;

    /**
     * Not annotated; under Gson's default naming it reads the key "remainTime", and it can also be
     * set through setRemainTime.
     */
    private int remainTime;
    private int duration;

    /**
     * 是否是邀请主播
     */
    private boolean isInvite;

    /**
     * The key is the camelCase "isPicked", not snake_case like most keys here.
     */
    @SerializedName("isPicked")
    private boolean isPicked;

    public int getDuration() {
        return duration;
    }

    public String getIcon() {
        return icon;
    }

    public int getLivePopularity() {
        return livePopularity;
    }

    /**
     * Popularity still needed to reach the next round, as sent by the server; it is not computed
     * from livePopularity here.
     */
    public int getNeedCount() {
        return needCount;
    }

    public String getPkRewardTip() {
        return pkRewardTip;
    }

    public int getPlayDuration() {
        return playDuration;
    }

    public int getProgress() {
        return progress;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public int getRound() {
        return round;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getState() {
        return state;
    }

    public int getTotalRound() {
        return totalRound;
    }

    /**
     * Calls equals on state itself, so state must be set first; a null state throws
     * NullPointerException here and in isReady, isStart and isWait. An unknown value such as
     * "paused" makes all four return false.
     */
    public boolean isEnd() {
        return state.equals("end");
    }

    public boolean isInvite() {
        return isInvite;
    }

    /**
     * Reads the value parsed from "isPicked" or set by setIsPicked.
     */
    public boolean isIsPicked() {
        return isPicked;
    }

    public boolean isReady() {
        return state.equals("ready");
    }

    public boolean isStart() {
        return state.equals("start");
    }

    public boolean isWait() {
        return state.equals("wait");
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setInvite(boolean invite) {
        isInvite = invite;
    }

    public void setIsPicked(boolean picked) {
        isPicked = picked;
    }

    public void setLivePopularity(int livePopularity) {
        this.livePopularity = livePopularity;
    }

    public void setNeedCount(int needCount) {
        this.needCount = needCount;
    }

    public void setPkRewardTip(String pkRewardTip) {
        this.pkRewardTip = pkRewardTip;
    }

    public void setPlayDuration(int playDuration) {
        this.playDuration = playDuration;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTotalRound(int totalRound) {
        this.totalRound = totalRound;
    }
}
