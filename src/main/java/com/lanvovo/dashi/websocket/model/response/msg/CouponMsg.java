package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "CouponMsg" chat message, as the consulting-room socket sends it.
 */
public class CouponMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("amount")
    private String amount;

    @SerializedName("describe")
    private String describe;

    @SerializedName("expire_time")
    private long expireTime;

    @SerializedName("mininum")
    private String mininum;

    @SerializedName("status")
    private int status;

    @SerializedName("is_advance")
    private boolean advance;

    public String getAmount() {
        return amount;
    }

    public String getDescribe() {
        return describe;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getMininum() {
        return mininum;
    }

    public int getStatus() {
        return status;
    }

    public boolean isAdvance() {
        return advance;
    }
}
