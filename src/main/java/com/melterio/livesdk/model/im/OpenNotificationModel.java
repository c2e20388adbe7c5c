package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The prompt row asking to turn notifications on.
 */
public class OpenNotificationModel extends IIMBaseModel implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("avatar")
    private String avatar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
