/*
 * Carries one request to join the mic in a live room: request and room ids, proof images, issue
 * number, the applicant's sex, birth time and calendar type, and a fast-apply flag. Every data
 * field carries @Expose; only liveId and birthTime rename their keys, and the rest map by field
 * name.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 申请上麦
 */
public class IMApplySeatModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 5641998961935359390L;
    /**
     * 上麦ID
     */
    @Expose
    private String lid;

    /**
     * 直播间Id
     */
    @Expose
    @SerializedName("live_id")
    private String liveId;

    /**
     * 更多上麦证明图片url, 逗号分割
     */
    @Expose
    private String images;

    /**
     * 期号
     */
    @Expose
    private String issue;

    /**
     * 上麦人员性别
     * man: 男
     * woman: 女
     */
    @Expose
    private String sex;

    /**
     * 上麦人员生日
     */
    @Expose
    @SerializedName("birth_time")
    private long birthTime;

    /**
     * 上麦人员历法
     * gregory:阳历
     * lunar: 阴历
     */
    @Expose
    private String calendar;

    /**
     * 是否快速上麦
     */
    @Expose
    private boolean isFast;

    /**
     * Raw timestamp; no calendar conversion happens in this class.
     */
    public long getBirthTime() {
        return birthTime;
    }

    public String getCalendar() {
        return calendar;
    }

    /**
     * Returns isFast, which Gson reads from the key "isFast" under default naming.
     */
    public boolean getFast() {
        return isFast;
    }

    /**
     * No splitting is done here; callers get the whole string.
     */
    public String getImages() {
        return images;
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

    /**
     * Returns the raw string with no check that it is one of the documented values.
     */
    public String getSex() {
        return sex;
    }

    public void setBirthTime(long birthTime) {
        this.birthTime = birthTime;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public void setFast(boolean fast) {
        isFast = fast;
    }

    public void setImages(String images) {
        this.images = images;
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

    public void setSex(String sex) {
        this.sex = sex;
    }
}
