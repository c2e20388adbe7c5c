package com.lanvovo.dashi.consultservice.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The order for extra chat messages (the free-chat limit reached) and its prices.
 */
public class FreeChatLimitModel implements Serializable {
    @SerializedName("third_order_id")
    private String thirdOrderId;
    @SerializedName("pay_url")
    private String payUrl;
    @SerializedName("alipay_parameters")
    private String aliPayData;
    @SerializedName("final_amount")
    private String finalAmount;
    @SerializedName("chat_msg_tip")
    private String chatMsgTip;
    @SerializedName("chat_msg_money")
    private Double chatMsgMoney;

    public String getThirdOrderId() {
        return thirdOrderId;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getAliPayData() {
        return aliPayData;
    }

    public String getFinalAmount() {
        return finalAmount;
    }

    public String getChatMsgTip() {
        return chatMsgTip;
    }

    public Double getChatMsgMoney() {
        return chatMsgMoney;
    }
}
