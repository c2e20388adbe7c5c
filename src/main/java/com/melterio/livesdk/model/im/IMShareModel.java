/*
 * Holds three strings read from the hot, msg and button keys, plus popularCount, which has no Gson
 * annotations.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMShareModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 6051775367268420786L;

    @Expose
    @SerializedName("hot")
    private String hot;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("button")
    private String button;

    private String popularCount;

    public String getButton() {
        return button;
    }

    public String getHot() {
        return hot;
    }

    public String getMsg() {
        return msg;
    }

    public String getPopularCount() {
        return popularCount;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPopularCount(String popularCount) {
        this.popularCount = popularCount;
    }
}
