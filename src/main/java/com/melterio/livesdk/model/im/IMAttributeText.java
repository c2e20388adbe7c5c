package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A text message with styled parts.
 */
public class IMAttributeText extends IIMBaseModel implements Serializable {

    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
