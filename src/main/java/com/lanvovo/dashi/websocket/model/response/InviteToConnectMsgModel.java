/*
 * Adds a voice-service invitation to connect to SendMsgModel, which Gson reads from the invite_voc
 * key into an InviteToConnectMsg; the getter returns that reference as stored.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.InviteToConnectMsg;

/**
 * 语音服务邀请接通消息返回体
 */
public class InviteToConnectMsgModel extends SendMsgModel {

    @SerializedName("invite_voc")
    private InviteToConnectMsg inviteToConnectMsg;

    public InviteToConnectMsg getInviteToConnectMsg() {
        return this.inviteToConnectMsg;
    }

    public void setInviteToConnectMsg(InviteToConnectMsg inviteToConnectMsg) {
        this.inviteToConnectMsg = inviteToConnectMsg;
    }
}
