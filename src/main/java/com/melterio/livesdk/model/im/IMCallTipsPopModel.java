/*
 * Describes a pop-up tied to a call: title, content, type and pop type, a coin amount, a
 * per-minute price, a free-duration flag and an id. Gson fills it from the mapped keys; fields
 * without annotations use their own names as keys.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMCallTipsPopModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = -9164736395263193306L;

    /**
     * A string, so the value is kept as sent rather than parsed to a number.
     */
    @SerializedName("coin_num")
    private String coinNum;
    /**
     * content, title and type carry no annotation and read from keys with the same names.
     */
    private String content;
    @SerializedName("is_free_duration")
    private int isFreeDuration = 0;
    @SerializedName("minute_price")
    private int minutePrice;
    /**
     * The Java name differs from the wire name: this field is read from the key "ident_id", not
     * "paid_id".
     */
    @SerializedName("ident_id")
    private String paidId;
    @SerializedName("pop_type")
    private String popType;
    private String title;
    private String type;

    public String getCoinNum() {
        return coinNum;
    }

    public String getContent() {
        return content;
    }

    public int getIsFreeDuration() {
        return isFreeDuration;
    }

    public int getMinutePrice() {
        return minutePrice;
    }

    public String getPaidId() {
        return paidId;
    }

    public String getPopType() {
        return popType;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setCoinNum(String coinNum) {
        this.coinNum = coinNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsFreeDuration(int isFreeDuration) {
        this.isFreeDuration = isFreeDuration;
    }

    public void setMinutePrice(int minutePrice) {
        this.minutePrice = minutePrice;
    }

    public void setPaidId(String paidId) {
        this.paidId = paidId;
    }

    public void setPopType(String popType) {
        this.popType = popType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
