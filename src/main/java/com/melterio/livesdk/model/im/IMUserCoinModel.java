/*
 * Carries a user's coin figures: base coins, given coins, the total given, a coin count, two
 * expiry-related longs and an id under "uc_uid". All four coin amounts are kept as strings exactly
 * as decoded, so any arithmetic on them needs parsing by the caller. When a key is missing, the
 * strings stay null and the longs stay 0.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMUserCoinModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 8696564499900400256L;

    @SerializedName("coin_base")
    @Expose
    private String coinBase;

    @SerializedName("coin_giving")
    @Expose
    private String coinGiving;

    @SerializedName("coin_giving_total")
    @Expose
    private String coinGivingTotal;

    @SerializedName("coin_num")
    @Expose
    private String coinNum;

    /**
     * Both expiry values are longs, so a missing "min_will_expired" or "is_will_expired" key
     * leaves 0. isWillExpired holds a number, not a boolean, despite its prefix.
     */
    @Expose
    @SerializedName("min_will_expired")
    private long minWillExpired;

    @Expose
    @SerializedName("is_will_expired")
    private long isWillExpired;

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

    /**
     * Returns the count as text; it is not derived from coinBase or coinGiving in this class.
     */
    public String getCoinNum() {
        return coinNum;
    }

    /**
     * Returns the long decoded from "is_will_expired"; callers compare its value themselves,
     * because no boolean is derived here.
     */
    public long getIsWillExpired() {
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

    public void setIsWillExpired(long isWillExpired) {
        this.isWillExpired = isWillExpired;
    }

    public void setMinWillExpired(long minWillExpired) {
        this.minWillExpired = minWillExpired;
    }

    public void setUcUid(String ucUid) {
        this.ucUid = ucUid;
    }
}
