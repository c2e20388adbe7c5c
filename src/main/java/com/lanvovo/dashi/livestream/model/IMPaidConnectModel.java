/*
 * Gson-mapped timing summary for a paid call, carrying the connect time, the spent amount, a
 * nickname and a text line.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 付费连麦计时
 */
public class IMPaidConnectModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 2624327360690800194L;
    /**
     * 连麦时长
     */
    @SerializedName("connect_time")
    private Long connectTime;
    /**
     * 花费金额
     */
    @SerializedName("consume_money")
    private String consumeMoney;
    /**
     * 老师的昵称
     */
    @SerializedName("nickname")
    private String nickname;
    /**
     * nickname 为老师名称/“您”，text为“结束了与您的通话”/“结束了与老师”，"rate":"0.37","return_money"
     * :"4.45"
     */
    @SerializedName("text")
    private String text;

    /**
     * A boxed Long, so it is null when "connect_time" is absent. Unboxing it in that case throws
     * NullPointerException.
     */
    public Long getConnectTime() {
        return connectTime;
    }

    /**
     * The amount is a string exactly as sent, so it is not rounded or parsed here.
     */
    public String getConsumeMoney() {
        return consumeMoney;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Reads the field mapped from the "text" key. setReturnMoney writes that same field.
     */
    public String getReturnMoney() {
        return text;
    }

    public void setConnectTime(Long connectTime) {
        this.connectTime = connectTime;
    }

    public void setConsumeMoney(String consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReturnMoney(String returnMoney) {
        this.text = returnMoney;
    }
}
