package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A free-chat message pushed into the room.
 */
public class IMFreeChatMessageModel extends IIMBaseModel implements Serializable {

    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
