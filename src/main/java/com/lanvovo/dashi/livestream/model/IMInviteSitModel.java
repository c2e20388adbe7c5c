package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The host invites a user to a seat (type "invite_sit" / "invite_sit_teacher"); the invited uid is the first receiver.
 */
public class IMInviteSitModel extends IIMBaseModel implements Serializable {

    @Expose
    @SerializedName("apply_id")
    private String applyId;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("invite_user_id")
    private String inviteUserId;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getInviteUserId() {
        return inviteUserId;
    }

    public void setInviteUserId(String inviteUserId) {
        this.inviteUserId = inviteUserId;
    }
}
