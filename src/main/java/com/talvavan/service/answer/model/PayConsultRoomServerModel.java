/*
 * Holds four values that Gson reads from snake_case JSON keys, namely two order identifiers, a pay
 * URL and a free flag, and prints all of them in toString.
 */
package com.talvavan.service.answer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayConsultRoomServerModel implements Serializable {
    private static final long serialVersionUID = -8185151042900533436L;
    /**
     * A missing is_free key leaves isFree false.
     */
    @SerializedName("is_free")
    private boolean isFree;
    @SerializedName("out_trade_no")
    private String outTradeNo;
    @SerializedName("pay_url")
    private String payUrl;
    @SerializedName("third_order_id")
    private String thirdOrderId;

    public String getOutTradeNo() {
        return this.outTradeNo;
    }

    public String getPayUrl() {
        return this.payUrl;
    }

    public String getThirdOrderId() {
        return this.thirdOrderId;
    }

    public boolean isFree() {
        return this.isFree;
    }

    public void setFree(boolean free) {
        this.isFree = free;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setThirdOrderId(String thirdOrderId) {
        this.thirdOrderId = thirdOrderId;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, for example thirdOrderId='null',
        // so in logs an absent value looks the same as the literal string "null".
        return "PayConsultRoomServerModel{thirdOrderId='" + this.thirdOrderId + '\'' + ", outTradeNo='" + this.outTradeNo + '\'' + ", payUrl='" + this.payUrl + '\'' + ", isFree=" + this.isFree + '}';
    }
}
