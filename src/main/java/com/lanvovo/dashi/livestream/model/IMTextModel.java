package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A plain text message (type "text").
 */
public class IMTextModel extends IIMBaseModel implements Serializable {

    public IMTextModel() {
    }

    public IMTextModel(String text) {
        this.text = text;
    }

    @Expose
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
