/*
 * Holds a tag's color, id and name parsed by Gson, plus a selection flag. Every setter returns
 * this, so calls chain, as in new ServiceTagModel().setId(3).setSelect(true).
 */
package com.talvavan.mine.store.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceTagModel implements Serializable {

    private static final long serialVersionUID = -4026969421365950037L;
    @SerializedName("color")
    @Expose
    String color;
    @SerializedName("id")
    @Expose
    int id;

    @SerializedName("tag_name")
    @Expose
    String tagName;

    boolean isSelect;

    public String getColor() {
        return color;
    }

    public int getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public ServiceTagModel setColor(String color) {
        this.color = color;
        return this;
    }

    public ServiceTagModel setId(int id) {
        this.id = id;
        return this;
    }

    public ServiceTagModel setSelect(boolean select) {
        isSelect = select;
        return this;
    }

    public ServiceTagModel setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }
}
