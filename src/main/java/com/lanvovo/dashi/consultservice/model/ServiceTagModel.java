package com.lanvovo.dashi.consultservice.model;

import java.io.Serializable;

/**
 * A tag row above a service list: its text and background resources.
 */
public class ServiceTagModel implements Serializable {
    private int tagStringRes;
    private int backgroundResource;
    private boolean showRightContent;

    public int getTagStringRes() {
        return tagStringRes;
    }

    public void setTagStringRes(int tagStringRes) {
        this.tagStringRes = tagStringRes;
    }

    public int getBackgroundResource() {
        return backgroundResource;
    }

    public boolean isShowRightContent() {
        return showRightContent;
    }

    public void setShowRightContent(boolean showRightContent) {
        this.showRightContent = showRightContent;
    }
}
