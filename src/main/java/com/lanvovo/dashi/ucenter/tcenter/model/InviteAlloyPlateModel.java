/*
 * Serializable Gson model holding an alloy plate id from "alloy_plate_id" plus countdown and
 * status. The latter two have no @SerializedName, so Gson reads them from keys spelled exactly
 * "countdown" and "status", leaving 0 when a key is missing.
 */
package com.lanvovo.dashi.ucenter.tcenter.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @Desc 组局model
 */
public class InviteAlloyPlateModel implements Serializable  {
    private static final long serialVersionUID = -2988025722677235592L;

    /**
     * alloy_plate_id
     */
    @SerializedName("alloy_plate_id")
    private String alloyPlateId;

    /**
     * countdown
     */
    private long countdown;

    /**
     * status
     */
    private int status;

    public String getAlloyPlateId() {
        return alloyPlateId;
    }

    public long getCountdown() {
        return countdown;
    }

    public int getStatus() {
        return status;
    }

    public void setAlloyPlateId(String alloyPlateId) {
        this.alloyPlateId = alloyPlateId;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
