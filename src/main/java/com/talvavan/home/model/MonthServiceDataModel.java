/*
 * Holds one month's summary figures read from JSON, each kept as the server's String, plus one
 * local display flag. Every JSON-backed field carries @SerializedName for its key and @Expose, so
 * it is still read by a Gson instance that only handles exposed fields. The getters and setters
 * give access with no conversion or validation.
 */
package com.talvavan.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 本月数据信息
 */
public class MonthServiceDataModel implements Serializable {

    /**
     * Amounts and counts are Strings, so formatting such as decimals is kept exactly as sent, and
     * any arithmetic needs the caller to parse the text and handle null or non-numeric values.
     */
    @SerializedName(value = "total_amount")
    @Expose
    private String totalAmount;// 总收益

    @SerializedName(value = "plan_amount")
    @Expose
    private String planAmount;// 计划收益


    @SerializedName(value = "last_amount")
    @Expose
    private String lastAmount;// 待结算收益

    @SerializedName(value = "ask_number")
    @Expose
    private String askNumber;// 问事数量


    @SerializedName(value = "consultance_number")
    @Expose
    private String consultanceNumber;// 咨询数量


    /**
     * Also a String, so whatever form the server sends for the rate reaches the caller unchanged.
     */
    @SerializedName(value = "repurchase")
    @Expose
    private String repurchase;// 复购率


    @SerializedName(value = "reward_number")
    @Expose
    private String rewardNumber;// 打赏数量


    @SerializedName(value = "sc_number")
    @Expose
    private String scNumber;// 收藏数量

    @SerializedName(value = "voice_link_number")
    @Expose
    private String voiceLinkNumber;// 语音数量

    private boolean isHideData = false;// 是否 按条件展示

    /**
     * Returns the flag set through setHideData; on a newly constructed object it is false.
     */
    public boolean isHideData() {
        return isHideData;
    }

    public void setHideData(boolean hideData) {
        isHideData = hideData;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getPlanAmount() {
        return planAmount;
    }

    public String getLastAmount() {
        return lastAmount;
    }

    public String getAskNumber() {
        return askNumber;
    }

    public String getConsultanceNumber() {
        return consultanceNumber;
    }

    public String getRepurchase() {
        return repurchase;
    }

    public String getRewardNumber() {
        return rewardNumber;
    }

    public String getScNumber() {
        return scNumber;
    }

    public String getVoiceLinkNumber() {
        return voiceLinkNumber;
    }


    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPlanAmount(String planAmount) {
        this.planAmount = planAmount;
    }

    public void setLastAmount(String lastAmount) {
        this.lastAmount = lastAmount;
    }

    public void setAskNumber(String askNumber) {
        this.askNumber = askNumber;
    }

    public void setConsultanceNumber(String consultanceNumber) {
        this.consultanceNumber = consultanceNumber;
    }

    public void setRepurchase(String repurchase) {
        this.repurchase = repurchase;
    }

    public void setRewardNumber(String rewardNumber) {
        this.rewardNumber = rewardNumber;
    }

    public void setScNumber(String scNumber) {
        this.scNumber = scNumber;
    }

    public void setVoiceLinkNumber(String voiceLinkNumber) {
        this.voiceLinkNumber = voiceLinkNumber;
    }
}
