package com.talvavan.lingjidashi.base.lib.view.banner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A server-driven action (action name plus its content) with its title: teacherbase's
 * ActionModel, whose type is its action name.
 */
public class ActionModel extends com.talvavan.teacherbase.http.ActionModel {

    @Expose
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return getAction();
    }

    public void setType(String type) {
        setAction(type);
    }
}
