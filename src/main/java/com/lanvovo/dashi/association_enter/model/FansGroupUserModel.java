package com.lanvovo.dashi.association_enter.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A member of a fans group, with the fan level (title) earned in it.
 */
public class FansGroupUserModel implements Serializable {
    private static final long serialVersionUID = 3357290419712866125L;
    private String uid;
    private String nickname;
    private String avatar;
    private int level;
    @SerializedName("fan_title")
    private String fanTitle;
    @SerializedName("is_host")
    private boolean host;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getLevel() {
        return level;
    }

    public String getFanTitle() {
        return fanTitle;
    }

    public boolean isHost() {
        return host;
    }
}
