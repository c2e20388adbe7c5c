/*
 * Mutable wrapper for one image path; AddPictureBinder binds this type and loads the path into
 * each cell.
 */
package com.talvavan.teacherbase.view.list.addimg;

/**
 * 添加图片path
 */
public class PathHolder {
    private String path;

    public PathHolder(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
