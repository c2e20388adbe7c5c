/*
 * Holds one activity entry as an IIMBaseModel subtype, decoded by Gson from snake_case keys:
 * title, description, image, link, commission rate, status, and create, start, end and update
 * times. The class only stores values; it does not compare times or interpret status.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMActivityModel extends IIMBaseModel implements Serializable {

  private static final long serialVersionUID = 8619603129426121151L;

  /**
   * Stored as a float, so a fractional rate from the JSON keeps only float precision; 0 when
   * absent.
   */
  @SerializedName("commission_rate")
  private float commissionRate;

  @SerializedName("create_time")
  private long createTime;

  @SerializedName("desc")
  private String desc;

  @SerializedName("end_time")
  private long endTime;

  @SerializedName("id")
  private String id;

  @SerializedName("image")
  private String image;

  @SerializedName("link")
  private String link;

  /**
   * startTime, endTime, createTime and updateTime are longs read straight from the JSON; nothing
   * here checks that start precedes end or that any time is set.
   */
  @SerializedName("start_time")
  private long startTime;

  /**
   * Raw status code, 0 when absent; no method in this class maps it to a meaning.
   */
  @SerializedName("status")
  private int status;

  @SerializedName("title")
  private String title;

  @SerializedName("update_time")
  private long updateTime;

  public float getCommissionRate() {
    return commissionRate;
  }

  public long getCreateTime() {
    return createTime;
  }

  public String getDesc() {
    return desc;
  }

  public long getEndTime() {
    return endTime;
  }

  public String getId() {
    return id;
  }

  public String getImage() {
    return image;
  }

  public String getLink() {
    return link;
  }

  public long getStartTime() {
    return startTime;
  }

  public int getStatus() {
    return status;
  }

  public String getTitle() {
    return title;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public void setCommissionRate(float commissionRate) {
    this.commissionRate = commissionRate;
  }

  public void setCreateTime(int createTime) {
    this.createTime = createTime;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setEndTime(int endTime) {
    this.endTime = endTime;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public void setStartTime(int startTime) {
    this.startTime = startTime;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUpdateTime(int updateTime) {
    this.updateTime = updateTime;
  }
}
