package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A member was made or unmade admin of the group (type "group_admin").
 */
public class IMGroupAdminModel extends IIMBaseModel implements Serializable {

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("nickname")
    private String nickname;

    @Expose
    @SerializedName("is_set_admin")
    private boolean setAdmin;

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

    public boolean isSetAdmin() {
        return setAdmin;
    }

    public void setSetAdmin(boolean setAdmin) {
        this.setAdmin = setAdmin;
    }
}
