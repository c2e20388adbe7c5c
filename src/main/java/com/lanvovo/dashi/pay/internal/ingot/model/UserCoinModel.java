/*
 * Holds a user's coin balances plus an expiry warning, parsed by Gson from the JSON keys in each
 * @SerializedName. Every field carries @Expose, so a Gson limited to exposed fields still reads
 * all of them. The balances stay Strings, so callers parse them before comparing or adding them,
 * and willExpired turns the raw expiry flag into a boolean.
 */
package com.lanvovo.dashi.pay.internal.ingot.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCoinModel implements Serializable {

    /**
     * Keeps previously serialized instances readable; changing it makes their deserialization
     * fail.
     */
    private static final long serialVersionUID = 5177433192232002085L;

    @Expose
    @SerializedName(value = "coin_base")
    private String coinBase;
    @Expose
    @SerializedName(value = "coin_giving")
    private String coinGiving;
    @Expose
    @SerializedName(value = "coin_giving_total")
    private String coinGivingTotal;
    @Expose
    @SerializedName(value = "coin_num")
    private String coinNum;
    /**
     * Stored as the raw int sent by the server rather than as a boolean.
     */
    @Expose
    @SerializedName(value = "is_will_expired")
    private int isWillExpired;
    @Expose
    @SerializedName(value = "min_will_expired")
    private long minWillExpired;
    @Expose
    @SerializedName(value = "uc_uid")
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
     * True only when is_will_expired equals 1: a value of 0, 2 or -1, or a missing key (which
     * leaves 0), all give false.
     */
    public boolean willExpired() {
        return getIsWillExpired() == 1;
    }
}
