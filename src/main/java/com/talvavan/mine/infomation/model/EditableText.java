/*
 * Wraps a text value with locked and enabled flags, both false until set.
 */
package com.talvavan.mine.infomation.model;

import android.text.TextUtils;

/**
 * 封装文本信息
 * 包括文本内容、文本是否可编辑和文本是否锁定
 */
public class EditableText {

    private String text;
    private boolean locked;
    /**
     * Public as well as having a setter, so it can change without going through setEnabled.
     */
    public boolean enabled;

    public EditableText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * True for a null text as well as an empty one, through TextUtils.isEmpty.
     */
    public boolean isTextEmpty() {
        return TextUtils.isEmpty(text);
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public EditableText setText(String text) {
        this.text = text;
        return this;
    }

}
