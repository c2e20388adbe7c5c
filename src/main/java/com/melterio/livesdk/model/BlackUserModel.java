/*
 * Carries one entry of a block list as Gson reads it. Ids, names, level, sex and a creation time
 * are kept as received, with no checks or conversion, and each field has a plain getter and
 * setter.
 */
package com.melterio.livesdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BlackUserModel implements Serializable {
    private static final long serialVersionUID = -903139697728423441L;
    /**
     * The alternate name lets Gson accept either black_uid or id when reading, but writing always
     * emits black_uid. For example, {"id":"7"} sets id to 7 and serializes back as
     * {"black_uid":"7"}. The next three fields follow the same rule.
     */
    @SerializedName(value = "black_uid", alternate = "id")
    private String id;
    @SerializedName(value = "black_nickname", alternate = "nickname")
    private String nickname;
    @SerializedName(value = "black_avatar", alternate = "avatar")
    private String avatar;
    @SerializedName(value = "black_level", alternate = "level")
    private String level;
    /**
     * These last three fields have no alternate, so a payload that uses only the plain names
     * leaves them at null, 0 and 0.
     */
    @SerializedName(value = "action_nickname")
    private String actionNickname;
    @SerializedName(value = "black_sex")
    private int sex;
    @SerializedName(value = "created_at")
    private long createdAt;

    public String getActionNickname() {
        return actionNickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setActionNickname(String actionNickname) {
        this.actionNickname = actionNickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
