/*
 * Parses an IM message that carries text, a button label and a hot value, all kept as strings.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *
 * IM分享，有礼，关注等操作解析
 */
public class IMShareModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 6051775367268420786L;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("button")
    private String button;

    /**
     * Kept as the raw string; nothing here converts it to a number.
     */
    @Expose
    @SerializedName("hot")
    private String hot;

    private String popularCount;

    public String getMsg() {
        return msg;
    }

    public String getButton() {
        return button;
    }

    public String getHot() {
        return hot;
    }

    public String getPopularCount() {
        return popularCount;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setPopularCount(String popularCount) {
        this.popularCount = popularCount;
    }
}
