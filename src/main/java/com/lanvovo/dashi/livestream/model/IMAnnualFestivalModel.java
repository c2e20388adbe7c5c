/*
 * Holds an annual activity message: its type and id, a popup tip, a down_at timestamp, an
 * is_receive flag and an icon. Gson fills the annotated fields, and icon has no annotation, so it
 * maps to the key "icon" under default naming.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 年度活动消息
 */
public class IMAnnualFestivalModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 1267286574956293192L;
    @SerializedName("activity_type")
    private String activityType;
    @SerializedName("activity_id")
    private int activityId;
    /**
     * The field is named pkRewardTip but is read from the key "pop_tip", whereas IMAnnualModel's
     * field of the same name reads "pk_reward_tip".
     */
    @SerializedName("pop_tip")
    private String pkRewardTip;
    @SerializedName("down_at")
    private long downAt;
    /**
     * Parsed as a JSON boolean; a missing key leaves it false.
     */
    @SerializedName("is_receive")
    private boolean isReceive;

    private String icon;

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getPkRewardTip() {
        return pkRewardTip;
    }

    public void setPkRewardTip(String pkRewardTip) {
        this.pkRewardTip = pkRewardTip;
    }

    public long getDownAt() {
        return downAt;
    }

    public void setDownAt(long downAt) {
        this.downAt = downAt;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
