/*
 * Carries a user's coin balance parts and expiry state as read by Gson. Amounts stay strings, and
 * the only derived value is the willExpired flag built from the raw int. Every field carries
 * @Expose, so a Gson built to honor only exposed fields still maps all seven.
 */
package com.melterio.livesdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCoinModel implements Serializable {
    private static final long serialVersionUID = 5177433192232002085L;


    /**
     * Amounts are strings, so any sum or comparison must parse them first; nothing in this class
     * does.
     */
    @Expose
    @SerializedName("coin_base")
    private String coinBase;
    @Expose
    @SerializedName("coin_giving")
    private String coinGiving;
    @Expose
    @SerializedName("coin_giving_total")
    private String coinGivingTotal;
    @Expose
    @SerializedName("coin_num")
    private String coinNum;
    @Expose
    @SerializedName("is_will_expired")
    private int isWillExpired;
    /**
     * This long stays 0 when min_will_expired is absent.
     */
    @Expose
    @SerializedName("min_will_expired")
    private long minWillExpired;
    @Expose
    @SerializedName("uc_uid")
    private String ucUid;

    public String getCoinBase() {
        return coinBase;
    }

    public String getCoinGiving() {
        return coinGiving;
    }

    public String getCoinGivingTotal() {
        return coinGivingTotal;
    }

    public String getCoinNum() {
        return coinNum;
    }

    public int getIsWillExpired() {
        return isWillExpired;
    }

    public long getMinWillExpired() {
        return minWillExpired;
    }

    public String getUcUid() {
        return ucUid;
    }

    public void setCoinBase(String coinBase) {
        this.coinBase = coinBase;
    }

    public void setCoinGiving(String coinGiving) {
        this.coinGiving = coinGiving;
    }

    public void setCoinGivingTotal(String coinGivingTotal) {
        this.coinGivingTotal = coinGivingTotal;
    }

    public void setCoinNum(String coinNum) {
        this.coinNum = coinNum;
    }

    public void setIsWillExpired(int isWillExpired) {
        this.isWillExpired = isWillExpired;
    }

    public void setMinWillExpired(long minWillExpired) {
        this.minWillExpired = minWillExpired;
    }

    public void setUcUid(String ucUid) {
        this.ucUid = ucUid;
    }

    /**
     * Goes through getIsWillExpired and is true only for exactly 1. An is_will_expired of 1 gives
     * true, while 0, 2, or a missing key give false.
     */
    public boolean willExpired() {
        return getIsWillExpired() == 1;
    }
}
