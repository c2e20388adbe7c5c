/*
 * Holds one user row for the managers, blacklist and muted lists, parsed by Gson from JSON. Each
 * alternate name lets a field fill from either the "black_"-prefixed key or the plain key, so both
 * reply shapes map onto one class; if both keys appear, Gson keeps the last one it reads.
 */
package com.lanvovo.dashi.live.room.manage.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BlackUserModel implements Serializable {
    private static final long serialVersionUID = -903139697728423441L;

    @SerializedName(value = "black_uid", alternate = {"id"})
    private String id;
    @SerializedName(value = "created_at")
    private long createdAt;
    @SerializedName(value = "action_nickname")
    private String actionNickname;
    @SerializedName(value = "black_nickname", alternate = {"nickname"})
    private String nickname;
    @SerializedName(value = "black_avatar", alternate = {"avatar"})
    private String avatar;
    @SerializedName(value = "black_level", alternate = {"level"})
    private String level;
    /**
     * sex has no alternate, so only "black_sex" fills it, and it stays 0 otherwise.
     */
    @SerializedName(value = "black_sex")
    private int sex;

    public String getActionNickname() {
        return actionNickname;
    }

    public void setActionNickname(String actionNickname) {
        this.actionNickname = actionNickname;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    /**
     * setId writes the same field that "black_uid" or "id" fills. getId supplies the user id for
     * the fragment's cancel requests.
     */
    public void setId(String blackUid) {
        this.id = blackUid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
