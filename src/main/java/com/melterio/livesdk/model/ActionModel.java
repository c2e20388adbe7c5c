package com.melterio.livesdk.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * What a tap on a broadcast does: the action and its content.
 */
public class ActionModel implements Serializable {

    @SerializedName("action")
    private String action;

    @SerializedName("actioncontent")
    private String actionContent;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionContent() {
        return actionContent;
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }
}
