/*
 * Gson data model that pairs an action name with its payload. The payload is read from the JSON
 * key "actioncontent" and kept as a raw JsonElement, so an object, array or primitive is accepted
 * and its shape is left to whoever reads it.
 */
package com.talvavan.teacherbase.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;

import java.io.Serializable;

public class ActionModel implements Serializable {

    private static final long serialVersionUID = -6762247794252411882L;
    @Expose
    private String action;
    @Expose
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
