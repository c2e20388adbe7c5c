/*
 * Holds a user's remaining call allowance for contacting a teacher as Gson maps it from JSON:
 * minutes left and used, per-minute prices, voice and video permission codes, first-payment data
 * and a nested Teacher. Most fields carry @Expose, so they survive a Gson built with
 * excludeFieldsWithoutExposeAnnotation. The teacher and sVipTip fields do not, and only a Gson
 * without that setting fills them. enableCall and isOpenVideoCall turn the int permission codes
 * into booleans.
 */
package com.melterio.livesdk.model.call;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** 联系老师的信息 */
public class RemainInfoModel implements Serializable {

    /**
     * Pins the serialization version, as the other models in this package do.
     */
    private static final long serialVersionUID = -3421437515701610458L;

    /** 首冲文案 */
    @Expose @SerializedName("first_pay_desc")
    private String firstPayDesc;

    /** 剩余分钟数 */
    @Expose @SerializedName("voc_package_last_duration")
    private long remainDuration;

    /** 老师 */
    private Teacher teacher;

    /** 已使用的分钟数 */
    @Expose @SerializedName("voc_package_finish_duration")
    private long useDuration;

    /** 0 为没有视频通话权限  1为视频通话且有权限 */
    @Expose @SerializedName("vid_status")
    private int vidStatus;

    /** 是否首冲 */
    @Expose @SerializedName("is_first_pay")
    private boolean isFirstpay;

    /** 免费通话分钟数 */
    @Expose @SerializedName("voc_freecall_time")
    private long vocFreeCallTime;

    /** 价格 */
    @Expose @SerializedName("voc_minute_price")
    private String vocMinutePrice;

    /** 状态 0 为没有语音通话权限  1为语音通话且有权限     */
    @Expose @SerializedName("voc_status")
    private int vocStatus;

    /**
     * Per-minute video price kept as the string given in the JSON, so no number parsing happens
     * here.
     */
    @Expose @SerializedName("vid_minute_price")
    private String vidMinutePrice;

    /**
     * Gson fills this from is_call; setCalling overwrites the decoded value locally.
     */
    @Expose @SerializedName("is_call")
    private boolean isCalling;

    @SerializedName("svip_tip")
    private String sVipTip;

    /**
     * True only when the voice status code is exactly 1; 0, a missing key (which defaults to 0) or
     * any other code gives false.
     */
    public boolean enableCall() {
        return getVocStatus() == 1;
    }

    public String getFirstPayDesc() {
        return firstPayDesc;
    }

    public long getRemainDuration() {
        return remainDuration;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    public long getUseDuration() {
        return useDuration;
    }

    public String getVidMinutePrice() {
        return vidMinutePrice;
    }

    public long getVocFreeCallTime() {
        return vocFreeCallTime;
    }

    public String getVocMinutePrice() {
        return vocMinutePrice;
    }

    public int getVocStatus() {
        return vocStatus;
    }

    public String getsVipTip() {
        return sVipTip;
    }

    public boolean isCalling() {
        return isCalling;
    }

    public boolean isFirstpay() {
        return isFirstpay;
    }

    /**
     * Returns a boxed Boolean built from vidStatus == 1, so it is never null: 1 gives true and
     * anything else false. vidStatus has no setter, so only deserialization sets it.
     */
    public Boolean isOpenVideoCall() {
        return vidStatus == 1;
    }

    public void setCalling(boolean calling) {
        isCalling = calling;
    }

    public void setFirstPayDesc(String firstPayDesc) {
        this.firstPayDesc = firstPayDesc;
    }

    public void setFirstpay(boolean firstpay) {
        isFirstpay = firstpay;
    }

    public void setRemainDuration(long remainDuration) {
        this.remainDuration = remainDuration;
    }

    public void setTeacher(Teacher teacher) {
        this.teacher = teacher;
    }

    public void setUseDuration(long useDuration) {
        this.useDuration = useDuration;
    }

    public void setVocFreeCallTime(long vocFreeCallTime) {
        this.vocFreeCallTime = vocFreeCallTime;
    }

    public void setVocMinutePrice(String vocMinutePrice) {
        this.vocMinutePrice = vocMinutePrice;
    }

    public void setVocStatus(int vocStatus) {
        this.vocStatus = vocStatus;
    }

    public void setsVipTip(String sVipTip) {
        this.sVipTip = sVipTip;
    }

    /** 老师 */
    public static class Teacher implements Serializable {

      private static final long serialVersionUID = 4732097500799134324L;
      private String avatar;
      private String id;
      @SerializedName("job_title")
      private String jobTitle;
      private String nickname;

      public String getAvatar() {
        return avatar;
      }

      public String getId() {
        return id;
      }

      public String getJobTitle() {
        return jobTitle;
      }

      public String getNickname() {
        return nickname;
      }

      public void setAvatar(String avatar) {
        this.avatar = avatar;
      }

      public void setId(String id) {
        this.id = id;
      }

      public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
      }

      public void setNickname(String nickname) {
        this.nickname = nickname;
      }
    }
}
