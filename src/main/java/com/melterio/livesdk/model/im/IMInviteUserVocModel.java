package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The host invites a user to a voice call.
 */
public class IMInviteUserVocModel extends IIMBaseModel implements Serializable {

    @SerializedName("uid")
    private String uid;

    @SerializedName("msg")
    private String msg;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
