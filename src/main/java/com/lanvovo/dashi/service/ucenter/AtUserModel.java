package com.lanvovo.dashi.service.ucenter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user mentioned (@) in a dynamic: name and id.
 */
public class AtUserModel implements Serializable {
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_id")
    private String userId;

    public AtUserModel(String userName, String userId) {
        this.userName = userName;
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }
}
