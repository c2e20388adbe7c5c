/*
 * Holds the 1v1 call state that Gson decodes from JSON: a status flag plus a nested VocModel
 * describing the current call, each field filled from the key named in its @SerializedName. Both
 * classes are Serializable so an instance can be passed whole, and each pins its own
 * serialVersionUID.
 */
package com.melterio.livesdk.model.call;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** 1v1 呼叫状态 */
public class CallStateModel implements Serializable {

  /**
   * Fixes the Java serialization version; changing it makes instances serialized under the old
   * value fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 5875596408405107542L;

  /** true  有呼叫权限 false  无呼叫权限 */
  @SerializedName("status")
  private boolean status;

  /**
   * Gson leaves this null when the voc key is missing or null, so callers must check it before
   * reading the nested fields.
   */
  @SerializedName("voc")
  private VocModel voc;

  public VocModel getVoc() {
    return voc;
  }

  public boolean isStatus() {
    return status;
  }

  public void setStatus(boolean status) {
    this.status = status;
  }

  public void setVoc(VocModel voc) {
    this.voc = voc;
  }

  /**
   * Details of one call; any numeric key absent from the JSON stays 0 and any absent string key
   * stays null.
   */
  public static class VocModel implements Serializable {
    private static final long serialVersionUID = 5183329071674615463L;

    @SerializedName("called_at")
    private long calledAt;
    @SerializedName("called_wait_close_at")
    private long calledWaitCloseAt;
    @SerializedName("id")
    private String id;
    @SerializedName("tip_type")
    private String tipType; //  expired_overdue 会员过期，overdue_wait_close 过期等待关闭
    @SerializedName("voc_roomid")
    private String vocRoomid;
    @SerializedName("voc_status")
    private int vocStatus;

    public long getCalledAt() {
      return calledAt;
    }

    public long getCalledWaitCloseAt() {
      return calledWaitCloseAt;
    }

    public String getId() {
      return id;
    }

    public String getTipType() {
      return tipType;
    }

    public String getVocRoomid() {
      return vocRoomid;
    }

    public int getVocStatus() {
      return vocStatus;
    }

    public void setCalledAt(long calledAt) {
      this.calledAt = calledAt;
    }

    public void setCalledWaitCloseAt(long calledWaitCloseAt) {
      this.calledWaitCloseAt = calledWaitCloseAt;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setTipType(String tipType) {
      this.tipType = tipType;
    }

    public void setVocRoomid(String vocRoomid) {
      this.vocRoomid = vocRoomid;
    }

    public void setVocStatus(int vocStatus) {
      this.vocStatus = vocStatus;
    }
  }
}
