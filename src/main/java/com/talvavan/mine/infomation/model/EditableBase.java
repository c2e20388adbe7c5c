/*
 * Base for models with an edit flag, which starts true and is protected so subclasses read it
 * directly.
 */
package com.talvavan.mine.infomation.model;

/**
 * 封装基础信息
 * 包括是否可编辑
 */
public class EditableBase {

    protected boolean canEdit = true;

    public boolean isCanEdit() {
        return canEdit;
    }

    public EditableBase setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
        return this;
    }

}
