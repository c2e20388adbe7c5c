/*
 * Serializable Gson model of the alloy status shown on a user's home page: status, an alloy plate
 * dialog id, a countdown and a toast text, with plain getters and setters. Only alloyPlateId has
 * @SerializedName ("alloy_plate_id"). status, countdown and toast map to keys of the same
 * spelling; absent numeric keys stay 0 and an absent toast stays null.
 */
package com.lanvovo.dashi.ucenter.tcenter.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户首页合盘状态
 */
public class UserPageAlloyStatusModel implements Serializable {
    private static final long serialVersionUID = -5103810060314994136L;

    /**
     * 状态值
     */
    private int status;

    /**
     * 合盘对话ID
     */
    @SerializedName("alloy_plate_id")
    private String alloyPlateId;

    /**
     * 倒计时长
     */
    private long countdown;

    /**
     * toast
     */
    private String toast;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAlloyPlateId() {
        return alloyPlateId;
    }

    public void setAlloyPlateId(String alloyPlateId) {
        this.alloyPlateId = alloyPlateId;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public String getToast() {
        return toast;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }
}
