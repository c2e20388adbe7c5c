package com.melterio.livesdk.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The placeholder row of an empty list, with an optional text.
 */
public class EmptyModel implements Serializable {

    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
