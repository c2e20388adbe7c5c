/*
 * Gson-mapped message carrying a title and a text message for a reward card, with plain getters
 * and setters.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 打赏卡
 *
 */
public class IMRewardCardModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 7100019706407149225L;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("msg")
    @Expose
    private String msg;

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
