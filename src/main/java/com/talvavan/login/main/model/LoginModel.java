package com.talvavan.login.main.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer of the phone log-in: the session token and who logged in.
 */
public class LoginModel implements Serializable {

    @SerializedName("token")
    private String token;

    @SerializedName("uid")
    private String uid;

    @SerializedName("new_user")
    private boolean newUser;

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public boolean isNewUser() {
        return newUser;
    }
}
