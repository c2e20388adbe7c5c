/*
 * Gson data object for a login reply, holding the session token and whether the account is new.
 * Both fields carry @Expose. A reply without new_user leaves newUser at its default of false.
 */
package com.lanvovo.dashi.service.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginModel implements Serializable {
    private static final long serialVersionUID = -3852623712975208802L;

    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("new_user")
    private boolean newUser;

    public String getToken() {
        return token;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
