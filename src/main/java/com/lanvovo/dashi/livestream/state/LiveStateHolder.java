package com.lanvovo.dashi.livestream.state;

/**
 * The state of the audio room the user is in: 1000 while the room entered from the live list is
 * open, 1001 once that live has ended (then it is no longer the current live).
 */
public class LiveStateHolder {

    private static final LiveStateHolder INSTANCE = new LiveStateHolder();

    private int source;

    public static LiveStateHolder getInstance() {
        return INSTANCE;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void sendMessage(int state) {
        source = state;
    }
}
