package com.melterio.livesdk.model;

import java.io.Serializable;

/**
 * A row of the anchor's operation list: its label, label colour and state.
 */
public class OperateModel implements Serializable {

    private int operateNameResId;

    private int operateNameColorResId;

    private boolean isLast;

    private boolean isClickable;

    public int getOperateNameResId() {
        return operateNameResId;
    }

    public void setOperateNameResId(int operateNameResId) {
        this.operateNameResId = operateNameResId;
    }

    public int getOperateNameColorResId() {
        return operateNameColorResId;
    }

    public void setOperateNameColorResId(int operateNameColorResId) {
        this.operateNameColorResId = operateNameColorResId;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean isLast) {
        this.isLast = isLast;
    }

    public boolean isClickable() {
        return isClickable;
    }

    public void setClickable(boolean isClickable) {
        this.isClickable = isClickable;
    }
}
