/*
 * Pairs a tag name with a selected flag; only the name has a JSON key, tag_name, and the flag is
 * keyed by field name.
 */
package com.talvavan.mine.infomation.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SkillTagModel implements Serializable {
    private static final long serialVersionUID = -4026969421365950037L;
    @Expose
    @SerializedName("tag_name")
    String tagName;
    boolean isSelect;

    public SkillTagModel(String tagName, boolean isSelect) {
        this.tagName = tagName;
        this.isSelect = isSelect;
    }

    public String getTagName() {
        return tagName;
    }

    /**
     * True when tagName is null or empty, so a nameless entry counts as the operate type rather
     * than a named tag; for example, new SkillTagModel("", false) returns true.
     */
    public boolean isOperateType() {
        return TextUtils.isEmpty(tagName);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public SkillTagModel setSelect(boolean select) {
        isSelect = select;
        return this;
    }

    public SkillTagModel setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }
}
