/*
 * Carries the quick sign-in reply that Gson fills from JSON: days signed in a row, chat room
 * intimacy, star count and a tip text. The setters return this so calls can be chained, but their
 * return type is SignResponseModel, so a chain started on a GroupSignModel cannot reach the
 * subclass setters.
 */
package com.lanvovo.dashi.association.chat.room.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 描述：快捷签到的响应
 *
 */
public class SignResponseModel implements Serializable{
    private static final long serialVersionUID = 53471253905470356L;

    /**
     * 连续签到的天数
     */
    @SerializedName("sign_day")
    @Expose
    private int signDay;
    /**
     * 聊天室亲密值
     */
    @SerializedName("intimacy_number")
    @Expose
    private int intimacy;
    @SerializedName("star_number")
    @Expose
    private int starNumber;
    @SerializedName("tips")
    @Expose
    private String tips;

    public int getIntimacy() {
        return intimacy;
    }

    public int getSignDay() {
        return signDay;
    }

    public int getStarNumber() {
        return starNumber;
    }

    public String getTips() {
        return tips;
    }

    public SignResponseModel setIntimacy(int intimacy) {
        this.intimacy = intimacy;
        return this;
    }

    public SignResponseModel setSignDay(int signDay) {
        this.signDay = signDay;
        return this;
    }

    public SignResponseModel setStarNumber(int starNumber) {
        this.starNumber = starNumber;
        return this;
    }

    public SignResponseModel setTips(String tips) {
        this.tips = tips;
        return this;
    }
}
