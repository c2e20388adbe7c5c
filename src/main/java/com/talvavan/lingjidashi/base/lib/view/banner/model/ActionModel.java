package com.talvavan.lingjidashi.base.lib.view.banner.model;

/**
 * A server-driven action (action name plus its content): teacherbase's ActionModel, whose type is
 * its action name.
 */
public class ActionModel extends com.talvavan.teacherbase.http.ActionModel {

    public String getType() {
        return getAction();
    }

    public void setType(String type) {
        setAction(type);
    }
}
