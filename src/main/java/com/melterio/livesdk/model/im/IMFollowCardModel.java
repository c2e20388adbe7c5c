/*
 * Holds a follow card: title, message text and whether the user already follows.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMFollowCardModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 2017690925499059342L;

    @Expose
    @SerializedName("msg")
    private String msg;

    @SerializedName("is_follow")
    private boolean isFollow;
    @Expose
    @SerializedName("title")
    private String title;

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
