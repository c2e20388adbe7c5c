package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A plain text message.
 */
public class IMTextModel extends IIMBaseModel implements Serializable {

    @SerializedName("text")
    private String text;

    public IMTextModel() {
    }

    public IMTextModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
