/*
 * Holds a user's coin balance figures parsed from JSON, with all amounts as strings, plus two long
 * values read from "min_will_expired" and "is_will_expired". Every field has @Expose, and the
 * getters and setters pass values through untouched.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户 命元币 模型
 */
public class IMUserCoinModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 8696564499900400256L;
    
    /**
     * Read from "uc_uid" rather than "uid".
     */
    @Expose
    @SerializedName("uc_uid")
    private String ucUid;
    
    /**
     * The coin amounts below are kept as text exactly as sent. Nothing here relates coinBase,
     * coinGiving, coinNum and coinGivingTotal to each other or checks that they are numeric.
     */
    @Expose
    @SerializedName("coin_base")
    private String coinBase;
    
    @Expose
    @SerializedName("coin_giving")
    private String coinGiving;
    
    @Expose
    @SerializedName("coin_num")
    private String coinNum;
    
    @Expose
    @SerializedName("coin_giving_total")
    private String coinGivingTotal;
    
    /**
     * Stored as a long; the class attaches no unit to it.
     */
    @Expose
    @SerializedName("min_will_expired")
    private long minWillExpired;
    
    /**
     * Despite its is-prefix this is a long, not a boolean, so callers compare numbers. An absent
     * key leaves 0.
     */
    @Expose
    @SerializedName("is_will_expired")
    private long isWillExpired;
    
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
