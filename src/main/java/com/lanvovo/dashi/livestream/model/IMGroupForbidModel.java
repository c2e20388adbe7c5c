package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A member, or the whole group, was muted or unmuted (type "group_forbid"); expire is the end of the mute in ms.
 */
public class IMGroupForbidModel extends IIMBaseModel implements Serializable {

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("nickname")
    private String nickname;

    @Expose
    @SerializedName("is_all_forbid")
    private boolean allForbid;

    @Expose
    @SerializedName("is_set_forbid")
    private boolean setForbid;

    @Expose
    @SerializedName("duration")
    private long duration;

    @Expose
    @SerializedName("expire")
    private long expire;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isAllForbid() {
        return allForbid;
    }

    public void setAllForbid(boolean allForbid) {
        this.allForbid = allForbid;
    }

    public boolean isSetForbid() {
        return setForbid;
    }

    public void setSetForbid(boolean setForbid) {
        this.setForbid = setForbid;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }
}
