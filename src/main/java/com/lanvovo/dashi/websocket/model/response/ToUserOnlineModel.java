/*
 * Standalone serializable wrapper for one RoomUserModel read from to_user. It does not extend
 * SendMsgModel, so it has no id or type.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ToUserOnlineModel implements Serializable {

    private static final long serialVersionUID = 4953030412139648998L;
    /** 用户信息 */
    @SerializedName("to_user")
    private RoomUserModel toUser;

    public RoomUserModel getToUser() {
        return toUser;
    }

    public void setToUser(RoomUserModel toUser) {
        this.toUser = toUser;
    }
}
