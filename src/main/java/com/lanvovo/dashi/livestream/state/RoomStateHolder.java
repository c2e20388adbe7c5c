package com.lanvovo.dashi.livestream.state;

/**
 * The media room state of one audio room screen: whether its room login went through.
 */
public class RoomStateHolder {

    private boolean loggedIn;

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
