/*
 * Holds one teacher row of the call list as parsed by Gson, with each field mapped from the
 * snake_case key named in its annotation. Counts, score, price and years are kept as strings and
 * shown as received; only the online flag is an int, and isOnline turns it into a boolean.
 */
package com.lanvovo.dashi.call.sort;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CallTeacherModel implements Serializable {
    private static final long serialVersionUID = -8271712622535511326L;

    @SerializedName("uid")
    private String uid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("year")
    private String year;
    @SerializedName("job_title")
    private String jobTitle;
    @SerializedName("call_comment_score")
    private String callCommentScore;
    @SerializedName("call_comment_count")
    private String callCommentCount;
    @SerializedName("call_count")
    private String callCount;
    /**
     * Per-minute price text as sent by the server; nothing here parses or checks it.
     */
    @SerializedName("voc_minute_price")
    private String vocMinutePrice;
    /**
     * Raw status code; a missing key leaves it at 0, which isOnline reads as offline.
     */
    @SerializedName("online")
    private int online;

    /**
     * Tag strings from "call_comment_tags"; the field stays null when the key is absent.
     */
    @SerializedName("call_comment_tags")
    private List<String> callCommentTags;


    public String getAvatar() {
        return avatar;
    }

    public String getCallCommentCount() {
        return callCommentCount;
    }

    public String getCallCommentScore() {
        return callCommentScore;
    }

    public List<String> getCallCommentTags() {
        return callCommentTags;
    }

    public String getCallCount() {
        return callCount;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOnline() {
        return online;
    }

    public String getUid() {
        return uid;
    }

    public String getVocMinutePrice() {
        return vocMinutePrice;
    }

    public String getYear() {
        return year;
    }

    /**
     * True only when online is exactly 1; 0, a missing key or any other code gives false.
     */
    public boolean isOnline() {
        return 1 == online;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCallCommentCount(String callCommentCount) {
        this.callCommentCount = callCommentCount;
    }

    public void setCallCommentScore(String callCommentScore) {
        this.callCommentScore = callCommentScore;
    }

    public void setCallCommentTags(List<String> callCommentTags) {
        this.callCommentTags = callCommentTags;
    }

    public void setCallCount(String callCount) {
        this.callCount = callCount;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVocMinutePrice(String vocMinutePrice) {
        this.vocMinutePrice = vocMinutePrice;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
