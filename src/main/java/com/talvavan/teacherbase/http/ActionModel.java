package com.talvavan.teacherbase.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.j_2;

import java.io.Serializable;

public class ActionModel implements Serializable {

    private static final long serialVersionUID = -6762247794252411882L;
    @Expose
    private String action;
    @Expose
    @SerializedName("actioncontent")
    private j_2 actionContent;

    public String getAction() {
        return action;
    }

    public j_2 getActionContent() {
        return actionContent;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionContent(j_2 actionContent) {
        this.actionContent = actionContent;
    }
}
