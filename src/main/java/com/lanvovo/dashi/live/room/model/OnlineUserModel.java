/*
 * Holds one online viewer record parsed by Gson, with each field named explicitly to its JSON key.
 * Strings stay null and sex stays 0 when a key is absent. "can_invite" fills a boolean that is
 * read through isCanInvite and written through setCanInvite.
 */
package com.lanvovo.dashi.live.room.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OnlineUserModel implements Serializable {

    private static final long serialVersionUID = -437808488823678872L;

    @SerializedName(value = "uid")
    private String uid;
    @SerializedName(value = "nickname")
    private String nickname;
    @SerializedName(value = "avatar")
    private String avatar;
    @SerializedName(value = "sex")
    private int sex;
    @SerializedName(value = "level")
    private String level;
    @SerializedName(value = "new_user_img")
    private String newUserImg;
    @SerializedName(value = "can_invite")
    private boolean isCanInvite;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNewUserImg() {
        return newUserImg;
    }

    public void setNewUserImg(String newUserImg) {
        this.newUserImg = newUserImg;
    }

    /**
     * Stays false unless the JSON sends can_invite as true.
     */
    public boolean isCanInvite() {
        return isCanInvite;
    }

    public void setCanInvite(boolean canInvite) {
        isCanInvite = canInvite;
    }
}
