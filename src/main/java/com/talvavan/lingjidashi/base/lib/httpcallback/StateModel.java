package com.talvavan.lingjidashi.base.lib.httpcallback;

import java.io.Serializable;

/**
 * Reply data of a state update.
 */
public class StateModel implements Serializable {

    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
