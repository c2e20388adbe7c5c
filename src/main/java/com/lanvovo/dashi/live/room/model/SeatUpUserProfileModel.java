/*
 * Describes a user waiting in the seat-up queue, with profile, question, queue, timing, reward and
 * tarot-card details, read by Gson from JSON. Every field carries @Expose, so an expose-only Gson
 * reads them all, and snake_case keys are renamed with @SerializedName. Most values are kept in
 * their raw JSON form, and two helpers read flags from them: getIsTarotIssue turns the int
 * isTarotIssue into a boolean, and isApplyMale compares sex with SexEnum.MALE's code.
 */
package com.lanvovo.dashi.live.room.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.service.base.SexEnum;

import java.io.Serializable;
import java.util.List;

/**
 * 上麦等待用户信息模型
 */
public class SeatUpUserProfileModel implements Serializable {

    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -4037845769997989300L;

    @Expose
    private String avatar;
    @Expose
    @SerializedName("birth_time")
    private long birthTime;
    /**
     * The key is is_calendar, but the field and its getter drop the "is", so look up the key by
     * its annotation.
     */
    @Expose
    @SerializedName("is_calendar")
    private int calendar;
    /**
     * Time fields such as created_at and sitting_at are kept as unparsed Strings; parse them where
     * needed.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    private String duration;
    @Expose
    private String embrace;
    @Expose
    private String encourage;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Stays null when the JSON has no images key, so check before iterating.
     */
    @Expose
    private List<String> images;
    @Expose
    @SerializedName("reject_cause")
    private String rejectCause;
    /**
     * Kept as an int because the JSON sends a number; getIsTarotIssue turns it into a boolean.
     */
    @Expose
    @SerializedName("is_tarot_issue")
    private int isTarotIssue;
    @Expose
    private String queue;
    @Expose
    private String reward;
    @Expose
    private String issue;
    @Expose
    private int sex;
    @Expose
    @SerializedName("sitting_at")
    private String sittingAt;
    /**
     * Separate from liveId (live_id); each maps its own JSON key.
     */
    @Expose
    @SerializedName("lid")
    private String lid;
    @Expose
    @SerializedName("live_id")
    private String liveId;
    @Expose
    private int status;
    /**
     * Each entry is a TarotModel; null when the key is missing.
     */
    @Expose
    @SerializedName("tarot_intro")
    private List<TarotModel> tarotIntro;
    @Expose
    private String uid;
    @Expose
    private String username;
    @Expose
    private int verify;
    @Expose
    @SerializedName("user_type")
    private int userType;

    public String getAvatar() {
        return avatar;
    }

    public long getBirthTime() {
        return birthTime;
    }

    public int getCalendar() {
        return calendar;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDuration() {
        return duration;
    }

    public String getEmbrace() {
        return embrace;
    }

    public String getEncourage() {
        return encourage;
    }

    public String getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Returns true only for 1, so setIsTarotIssue(1) reads back as true while setIsTarotIssue(2)
     * or 0 reads back as false.
     */
    public boolean getIsTarotIssue() {
        return isTarotIssue == 1;
    }

    public String getIssue() {
        return issue;
    }

    public String getLid() {
        return lid;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getQueue() {
        return queue;
    }

    public String getRejectCause() {
        return rejectCause;
    }

    public String getReward() {
        return reward;
    }

    public int getSex() {
        return sex;
    }

    public String getSittingAt() {
        return sittingAt;
    }

    public int getStatus() {
        return status;
    }

    public List<TarotModel> getTarotIntro() {
        return tarotIntro;
    }

    public String getUid() {
        return uid;
    }

    public int getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    public int getVerify() {
        return verify;
    }

    /**
     * Compares the stored int with SexEnum.MALE.getCode(), so a missing sex key (left at 0) is
     * treated as male only if that code is 0.
     */
    public boolean isApplyMale() {
        return getSex() == SexEnum.MALE.getCode();
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthTime(long birthTime) {
        this.birthTime = birthTime;
    }

    public void setCalendar(int calendar) {
        this.calendar = calendar;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEmbrace(String embrace) {
        this.embrace = embrace;
    }

    public void setEncourage(String encourage) {
        this.encourage = encourage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * Takes the raw int, while the matching getter returns a boolean, so a value other than 0 or 1
     * is lost on the way back.
     */
    public void setIsTarotIssue(int isTarotIssue) {
        this.isTarotIssue = isTarotIssue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setQueue(String queue) {
        this.queue = queue;
    }

    public void setRejectCause(String rejectCause) {
        this.rejectCause = rejectCause;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSittingAt(String sittingAt) {
        this.sittingAt = sittingAt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTarotIntro(List<TarotModel> tarotIntro) {
        this.tarotIntro = tarotIntro;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }
}
