package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A notification pushed into the room; svip consume notices set isVipTypeMessage.
 */
public class IMNotificationModel extends IIMBaseModel implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("avatar")
    private String avatar;

    private boolean isVipTypeMessage;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isVipTypeMessage() {
        return isVipTypeMessage;
    }

    public void setVipTypeMessage(boolean isVipTypeMessage) {
        this.isVipTypeMessage = isVipTypeMessage;
    }
}
