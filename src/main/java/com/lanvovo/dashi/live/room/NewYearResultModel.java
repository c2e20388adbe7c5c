package com.lanvovo.dashi.live.room;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <p>
 * Describe 新年活动返回数据
 * </p>
 */
public class NewYearResultModel implements Serializable {
    /**
     * Kept fixed so that instances serialized by one build can still be read by another. Change it
     * only when the fields change in an incompatible way.
     */
    private static final long serialVersionUID = -6759097235326151994L;

    @SerializedName("activity_id")
    private String activityId;

    /**
     * coin : 数量
     */
    @SerializedName("coin")
    private String coin;

    @SerializedName("lid")
    private String lid;

    @SerializedName("teacher_nickname")
    private String teacherNickname;

    @SerializedName("uid")
    private String uid;

    /**
     * Gets activity id.
     *
     * @return the activity id
     */
    public String getActivityId() {
        return activityId;
    }

    /**
     * Gets coin.
     *
     * @return the coin
     */
    public String getCoin() {
        return coin;
    }

    /**
     * Gets lid.
     *
     * @return the lid
     */
    public String getLid() {
        return lid;
    }

    /**
     * Gets teacher nickname.
     *
     * @return the teacher nickname
     */
    public String getTeacherNickname() {
        return teacherNickname;
    }

    /**
     * Gets uid.
     *
     * @return the uid
     */
    public String getUid() {
        return uid;
    }

    /**
     * Sets activity id.
     *
     * @param activityId the activity id
     */
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * Sets coin.
     *
     * @param coin the coin
     */
    public void setCoin(String coin) {
        this.coin = coin;
    }

    /**
     * Sets lid.
     *
     * @param lid the lid
     */
    public void setLid(String lid) {
        this.lid = lid;
    }

    /**
     * Sets teacher nickname.
     *
     * @param teacherNickname the teacher nickname
     */
    public void setTeacherNickname(String teacherNickname) {
        this.teacherNickname = teacherNickname;
    }

    /**
     * Sets uid.
     *
     * @param uid the uid
     */
    public void setUid(String uid) {
        this.uid = uid;
    }
}
