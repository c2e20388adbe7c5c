package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A picture message: the element's original, large and thumbnail urls, or the local path while sending.
 */
public class IMImageModel extends IIMBaseModel implements Serializable {

    public IMImageModel() {
    }

    public IMImageModel(String path) {
        this.path = path;
    }

    @Expose
    @SerializedName("path")
    private String path;

    @Expose
    @SerializedName("large")
    private String large;

    @Expose
    @SerializedName("thumb")
    private String thumb;

    @Expose
    @SerializedName("original")
    private String original;

    @Expose
    @SerializedName("width")
    private int width;

    @Expose
    @SerializedName("height")
    private int height;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLarge() {
        return large;
    }

    public void setLarge(String large) {
        this.large = large;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
