package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The receiver a message is meant for.
 */
public class IMToUserModel extends IIMBaseModel implements Serializable {

    @SerializedName("uid")
    private String uid;

    @SerializedName("nickname")
    private String nickname;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
