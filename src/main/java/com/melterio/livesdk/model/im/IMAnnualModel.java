/*
 * Holds one decoded message about a timed, multi-round event: timing, popularity and progress
 * counters, a reward tip, an icon and a text state. The fields are filled from JSON by Gson or by
 * the setters. The four state checks (isEnd, isReady, isStart, isWait) read only the state string,
 * so state must be set before any of them is called.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMAnnualModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = -1272485586909327065L;

    private int duration;

    @SerializedName("icon")
    private String icon;
    /**
     * Has no annotation, so with Gson's default naming this field is read from the key "isInvite",
     * while isPicked below is mapped by its annotation.
     */
    private boolean isInvite;

    @SerializedName("isPicked")
    private boolean isPicked;
    @SerializedName("live_popularity")
    private int livePopularity;

    @SerializedName("need_count")
    private int needCount;

    @SerializedName("pk_reward_tip")
    private String pkRewardTip;
    @SerializedName("play_duration")
    private int playDuration;

    @SerializedName("progress")
    private int progress;

    /**
     * Has no annotation, so it reads from the key "remainTime", in camelCase, unlike the
     * snake_case keys around it.
     */
    private int remainTime;
    /**
     * The annotation still applies to the round field below; the blank line does not detach it.
     */
    @SerializedName("round")

    private int round;

    @SerializedName("start_time")
    private long startTime;

    @SerializedName("state")
    private String state;

    @SerializedName("total_round")
    private int totalRound;

    public int getDuration() {
        return duration;
    }

    public String getIcon() {
        return icon;
    }

    public int getLivePopularity() {
        return livePopularity;
    }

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
     * Compares state case-sensitively with the literal "end", so "END" gives false; equals is
     * called on state, which therefore must be non-null.
     */
    public boolean isEnd() {
        return state.equals("end");
    }

    public boolean isInvite() {
        return isInvite;
    }

    public boolean isIsPicked() {
        return isPicked;
    }

    /**
     * Same rule as isEnd, against "ready"; at most one of the four state checks can be true for a
     * given state.
     */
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

    public void setIsPicked(boolean isPicked) {
        this.isPicked = isPicked;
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
