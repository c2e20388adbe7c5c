package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A teacher invites the host to connect.
 */
public class IMLiveTeacherConnInvitationModel extends IIMBaseModel implements Serializable {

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
