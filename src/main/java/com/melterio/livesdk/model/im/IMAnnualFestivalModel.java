/*
 * Holds one activity notice for an IIMBaseModel message: its id, type string, end time, icon,
 * received flag and a popup tip, all filled by Gson. None of its fields carry @Expose, so only a
 * Gson that does not exclude unexposed fields will fill them.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMAnnualFestivalModel extends IIMBaseModel implements Serializable {

  private static final long serialVersionUID = 1267286574956293192L;

  /** 活动id */
  @SerializedName("activity_id")
  private int activityId;

  /** 活动类型:"super_live/red_packet" */
  @SerializedName("activity_type")
  private String activityType;

  /** 活动结束时间 */
  @SerializedName("down_at")
  private long downAt;

  /** 活动的icon */
  private String icon;

  /**
   * Defaults to false when is_receive is missing; setReceive overwrites the decoded value.
   */
  @SerializedName("is_receive")
  private boolean isReceive;

  /**
   * Mapped from pop_tip and read or written through getPkRewardTip and setPkRewardTip.
   */
  @SerializedName("pop_tip")
  private String pkRewardTip;

  public int getActivityId() {
    return activityId;
  }

  public String getActivityType() {
    return activityType;
  }

  public long getDownAt() {
    return downAt;
  }

  public String getIcon() {
    return icon;
  }

  public String getPkRewardTip() {
    return pkRewardTip;
  }

  public boolean isReceive() {
    return isReceive;
  }

  public void setActivityId(int activityId) {
    this.activityId = activityId;
  }

  public void setActivityType(String activityType) {
    this.activityType = activityType;
  }

  public void setDownAt(long downAt) {
    this.downAt = downAt;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setPkRewardTip(String pkRewardTip) {
    this.pkRewardTip = pkRewardTip;
  }

  public void setReceive(boolean receive) {
    isReceive = receive;
  }
}
