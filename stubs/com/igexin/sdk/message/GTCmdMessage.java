// Stand-in for the Getui push SDK (com.getui:gtsdk, not served): no push server here; the result of an SDK command.
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
    private int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
