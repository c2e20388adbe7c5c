package com.lanvovo.dashi.reward.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One quick pick of the reward count ("like" of the backpack answer); the dialog's last row (isLast) opens
 * free input instead.
 */
public class BackPackNumModel implements Serializable {
    @SerializedName("num")
    private String number;
    @SerializedName("desc")
    private String desc;
    private transient boolean last;

    public String getNumber() {
        return number;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isLast() {
        return last;
    }

    public BackPackNumModel setLast(boolean last) {
        this.last = last;
        return this;
    }
}
