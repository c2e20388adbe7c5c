package com.melterio.livesdk.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An online member of a live room.
 */
public class OnlineUserModel implements Serializable {

    @SerializedName("uid")
    private String uid;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("level")
    private String level;

    @SerializedName("sex")
    private int sex;

    @SerializedName("new_user_img")
    private String newUserImg;

    @SerializedName("is_can_invite")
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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNewUserImg() {
        return newUserImg;
    }

    public void setNewUserImg(String newUserImg) {
        this.newUserImg = newUserImg;
    }

    public boolean isCanInvite() {
        return isCanInvite;
    }

    public void setCanInvite(boolean isCanInvite) {
        this.isCanInvite = isCanInvite;
    }
}
