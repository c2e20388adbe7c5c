/*
 * Mutable wrapper for one int; AddPictureDefaultBinder binds this type, one add-picture cell per
 * instance.
 */
package com.talvavan.teacherbase.view.list.addimg;

/**
 * 占位添加图片按钮位置点
 */
public class IndexHolder {
    private int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
