package com.lanvovo.dashi.answer.teacher.consult.model.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.request.msg.BaseMsgContent;

/**
 * The invitation to a voice/video call sent into the consulting room.
 */
public class InviteCallMsgContent extends BaseMsgContent {
    @Expose
    @SerializedName("call_type")
    private int callType;

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }
}
