/*
 * Carries a coin rate, a first-order value and two flags that Gson parses from the JSON keys named
 * in each @SerializedName.
 */
package com.lanvovo.dashi.pay.internal.ingot.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IngotRate implements Serializable {

    private static final long serialVersionUID = 8008567699545154561L;
    /**
     * Read as a double, so a fractional rate such as 1.5 in the JSON is kept intact.
     */
    @SerializedName(value = "coin_fxrate")
    private double coinFxrate;
    @SerializedName(value = "first_order_return")
    private String firstOrderReturn;
    /**
     * Gson matches the key channel_version_verify_status, not the field name, and a missing key
     * leaves false.
     */
    @SerializedName(value = "channel_version_verify_status")
    private boolean channelVersionVerify;
    @SerializedName(value = "visitor_mode")
    private boolean visitorMode;


    public double getCoinFxrate() {
        return coinFxrate;
    }

    public String getFirstOrderReturn() {
        return firstOrderReturn;
    }

    public boolean isChannelVersionVerify() {
        return channelVersionVerify;
    }

    public boolean isVisitorMode() {
        return visitorMode;
    }

    public void setChannelVersionVerify(boolean channelVersionVerify) {
        this.channelVersionVerify = channelVersionVerify;
    }

    /**
     * The int argument widens to the double field, so this setter stores only whole values such as
     * 10.0; fractional rates can come only from parsing.
     */
    public void setCoinFxrate(int coinFxrate) {
        this.coinFxrate = coinFxrate;
    }

    public void setFirstOrderReturn(String firstOrderReturn) {
        this.firstOrderReturn = firstOrderReturn;
    }

    public void setVisitorMode(boolean visitorMode) {
        this.visitorMode = visitorMode;
    }
}
