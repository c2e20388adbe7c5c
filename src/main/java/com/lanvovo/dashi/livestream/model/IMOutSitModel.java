/*
 * Gson-mapped message for a participant leaving the mic. It extends the sender-user model with the
 * leave cause, applicant id and sex, question, bid price, the next participant, and timing and
 * permission data. causeType drives the isLeave* predicates, and applySex is compared with
 * SexEnum's male code. Only some fields carry @Expose, which matters when Gson is built to skip
 * fields that lack it.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.service.base.SexEnum;

import java.io.Serializable;

/**
 * Description： 老师端下麦 Model Entity
 */
public class IMOutSitModel extends IMSendUserModel implements Serializable {
    private static final long serialVersionUID = 8553881123047702108L;

    /**
     * 0=正常下麦+确定评价
     * 1=被抢麦+确定评价
     * 99=仅评价
     */
    @Expose
    @SerializedName("cause_type")
    private int causeType;

    /**
     * 理由
     */
    @Expose
    @SerializedName("cause")
    private String cause;

    /**
     * 用户出生时间戳
     */
    @Expose
    @SerializedName("birth_time")
    private long birthdayTime;

    /**
     * 应聘人ID
     */
    @Expose
    @SerializedName("apply_id")
    private String applyId;

    /**
     * 应聘人性别
     */
    @Expose
    @SerializedName("apply_sex")
    private int applySex;

    /**
     * 我的新问题 Hint
     */
    @Expose
    @SerializedName("question")
    private String question;

    /**
     * 竞价 Price
     */
    @Expose
    @SerializedName("bid_price")
    private String bidPrice;

    /**
     * 下一位参与者 ID
     */
    @Expose
    @SerializedName("next_apply_id")
    private int nextApplyId;

    /**
     * 坐下时间
     */
    @SerializedName("sitting_at")
    private long sittingAt;

    /**
     * 本场直播里允许提问的总时长
     */
    @SerializedName("free_total_time")
    private long freeTotalTime;

    /**
     * 是否为房间管理员，房主默认房间管理员
     */
    @SerializedName("is_room_manager")
    private boolean isRoomManager;

    /**
     * 是否被禁言
     */
    @SerializedName("group_user_forbid")
    private boolean isGroupUserForbid;

    /**
     * 此人此次提问是否免费被赠送礼物了 仅 IM 有效，IM 需关注用户的赠送情况
     */
    @SerializedName("is_free_reward_gift")
    private boolean isFreeRewardGift;

    public String getApplyId() {
        return applyId;
    }

    public int getApplySex() {
        return applySex;
    }

    public String getBidPrice() {
        return bidPrice;
    }

    /**
     * A long taken straight from "birth_time". It is 0 when the key is absent.
     */
    public long getBirthdayTime() {
        return birthdayTime;
    }

    public String getCause() {
        return cause;
    }

    public int getCauseType() {
        return causeType;
    }

    public long getFreeTotalTime() {
        return freeTotalTime;
    }

    /**
     * Parsed as an int, while applyId is a String. A non-numeric "next_apply_id" therefore makes
     * Gson fail on the whole message.
     */
    public int getNextApplyId() {
        return nextApplyId;
    }

    public String getQuestion() {
        return question;
    }

    public long getSittingAt() {
        return sittingAt;
    }

    /**
     * True only when applySex equals the male code. An absent "apply_sex" leaves 0, which counts
     * as male only if that code is 0.
     */
    public boolean isApplyMale() {
        return getApplySex() == SexEnum.MALE.getCode();
    }

    public boolean isFreeRewardGift() {
        return isFreeRewardGift;
    }

    public boolean isGroupUserForbid() {
        return isGroupUserForbid;
    }

    public boolean isLeaveCanotAnswer() {
        return getCauseType() == 1;
    }

    public boolean isLeaveEvaluate() {
        return getCauseType() == 99;
    }

    /**
     * A message without "cause_type" leaves 0, so it reads as a normal leave.
     */
    public boolean isLeaveNormal() {
        return getCauseType() == 0;
    }

    /**
     * True for every value other than 0 and 1. So 99 makes both this and isLeaveEvaluate true,
     * while 5 makes only this true.
     */
    public boolean isLeaveOther() {
        return getCauseType() != 0 && getCauseType() != 1;
    }

    public boolean isRoomManager() {
        return isRoomManager;
    }

    /******************************* Setters *****************************************/

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setApplySex(int applySex) {
        this.applySex = applySex;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setBirthdayTime(long birthdayTime) {
        this.birthdayTime = birthdayTime;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setCauseType(int causeType) {
        this.causeType = causeType;
    }

    public void setFreeRewardGift(boolean freeRewardGift) {
        isFreeRewardGift = freeRewardGift;
    }

    /**
     * Returns this so calls can be chained, as setSittingAt does. The other setters here return
     * void.
     */
    public IMOutSitModel setFreeTotalTime(long freeTotalTime) {
        this.freeTotalTime = freeTotalTime;
        return this;
    }

    public void setGroupUserForbid(boolean groupUserForbid) {
        isGroupUserForbid = groupUserForbid;
    }

    public void setNextApplyId(int nextApplyId) {
        this.nextApplyId = nextApplyId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setRoomManager(boolean roomManager) {
        isRoomManager = roomManager;
    }

    public IMOutSitModel setSittingAt(long sittingAt) {
        this.sittingAt = sittingAt;
        return this;
    }
}
