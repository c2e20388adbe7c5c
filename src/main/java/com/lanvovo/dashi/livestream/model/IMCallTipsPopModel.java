/*
 * Holds the data for a voice-call prompt popup: an id from "ident_id", a type, title and content,
 * a per-minute price, a coin amount and a popup type. type, content and title have no
 * @SerializedName and map by field name, while the rest use snake_case keys.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 语音通话提示弹窗
 */
public class IMCallTipsPopModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = -9164736395263193306L;
    /**
     * 支付id
     */
    @SerializedName("ident_id")
    private String paidId;

    /**
     * 类型
     */
    private String type;

    /**
     * 弹窗内容
     */
    private String content;

    /**
     * 弹窗标题
     */
    private String title;

    /**
     * 一分钟价格
     */
    @SerializedName("minute_price")
    private int minutePrice;

    /**
     * 金币数量
     */
    @SerializedName("coin_num")
    private String coinNum;

    /**
     * 弹窗类型
     */
    @SerializedName("pop_type")
    private String popType;

    /**
     * Kept as a string while minutePrice is an int, so it must be parsed before any arithmetic
     * with the price.
     */
    public String getCoinNum() {
        return coinNum;
    }

    public String getContent() {
        return content;
    }

    public int getMinutePrice() {
        return minutePrice;
    }

    /**
     * The field is named paidId but is read from the key "ident_id".
     */
    public String getPaidId() {
        return paidId;
    }

    /**
     * popType and type are separate strings, and neither is checked against fixed values here.
     */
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
