package com.lanvovo.dashi.call.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RandLiveModel implements Serializable {
    private static final long serialVersionUID = 5175232340533630902L;
    /**
     * action carries no annotation, unlike actionContent. actionContent is kept as type JsonElement and is
     * null until set.
     */
    private String action;

    @SerializedName("actioncontent")
    private JsonElement actionContent;

    public String getAction() {
        return action;
    }

    public JsonElement getActionContent() {
        return actionContent;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionContent(JsonElement actionContent) {
        this.actionContent = actionContent;
    }
}
