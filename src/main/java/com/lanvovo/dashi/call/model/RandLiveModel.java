package com.lanvovo.dashi.call.model;

import com.google.gson.k;
import com.google.gson.u.c_2;

import java.io.Serializable;

public class RandLiveModel implements Serializable {
    private static final long serialVersionUID = 5175232340533630902L;
    /**
     * action carries no annotation, unlike actionContent. actionContent is kept as type k and is
     * null until set.
     */
    private String action;

    @c_2("actioncontent")
    private k actionContent;

    public String getAction() {
        return action;
    }

    public k getActionContent() {
        return actionContent;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionContent(k actionContent) {
        this.actionContent = actionContent;
    }
}
