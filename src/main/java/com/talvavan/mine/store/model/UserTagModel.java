package com.talvavan.mine.store.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A customer category of the teacher's customers (the custom mass message filter).
 */
public class UserTagModel implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("num")
    private int num;

    private boolean isSelected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
