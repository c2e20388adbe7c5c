/*
 * Holds one paid-connect message, with all four fields filled from JSON through explicit
 * @SerializedName keys; none carries @Expose, so they are read only by a Gson that does not
 * require that annotation.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMPaidConnectModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 2624327360690800194L;

    /**
     * Boxed Long, so it stays null when connect_time is absent, and unboxing it then throws.
     */
    @SerializedName("connect_time")
    private Long connectTime;

    @SerializedName("consume_money")
    private String consumeMoney;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("text")
    private String text;

    public Long getConnectTime() {
        return connectTime;
    }

    public String getConsumeMoney() {
        return consumeMoney;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Reads the text field; getReturnMoney and setReturnMoney are its only accessors.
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

    public void setReturnMoney(String text) {
        this.text = text;
    }
}
