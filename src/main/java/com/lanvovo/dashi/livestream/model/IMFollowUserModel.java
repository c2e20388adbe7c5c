package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The follow badge of the room changed (type "follow_user").
 */
public class IMFollowUserModel extends IIMBaseModel implements Serializable {

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("is_follow")
    private boolean follow;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
