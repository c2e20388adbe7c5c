package com.lanvovo.dashi.live.room.user;

import java.io.Serializable;

/**
 * The outcome of logging in to the room: whether it succeeded and whether it was a login again (a refresh of a room
 * already entered).
 */
public class LoginStateModel implements Serializable {

    private boolean relogin;
    private boolean loginSuccess;

    public boolean isRelogin() {
        return relogin;
    }

    public void setRelogin(boolean relogin) {
        this.relogin = relogin;
    }

    public boolean isLoginSuccess() {
        return loginSuccess;
    }

    public void setLoginSuccess(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }
}
