/*
 * Holds a user's uid, nickname, remark, avatar and level fields parsed by Gson, plus a selection
 * flag, with a getter and setter for each. Fields without @SerializedName map from JSON keys equal
 * to their names. nickNameRemark and levelImage take the snake_case keys "nickname_remark" and
 * "level_image" instead.
 */
package com.talvavan.mine.store.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserTagCustomerModel implements Serializable {

    private String uid;
    private String nickname;
    @SerializedName("nickname_remark")
    private String nickNameRemark;
    private String avatar;
    private String level;
    @SerializedName("level_image")
    private String levelImage;

    /**
     * Gson sets this only from a key named "isSelected"; otherwise it stays false until
     * setSelected is called.
     */
    private boolean isSelected;

    public String getAvatar() {
        return avatar;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelImage() {
        return levelImage;
    }

    public String getNickNameRemark() {
        return nickNameRemark;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUid() {
        return uid;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelImage(String levelImage) {
        this.levelImage = levelImage;
    }

    public void setNickNameRemark(String nickNameRemark) {
        this.nickNameRemark = nickNameRemark;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
