/*
 * Holds a seat or call invitation: apply id, cancel value, invite type, message and target uid.
 * Two further fields, the inviting user id and a teacher-seat flag, have no annotation.
 * isApplyCall derives the call-application case from inviteType.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMInviteSitModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 3531351578354828216L;

    @Expose
    @SerializedName("apply_id")
    private String applyId;

    @Expose
    @SerializedName("cancel")
    private String cancel;

    /**
     * Has no setter, so only deserialization sets it, and isApplyCall depends on it alone.
     */
    @Expose
    @SerializedName("invite_type")
    private String inviteType;

    private boolean isTeacherSeatUp;

    private String inviteUserId;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("uid")
    private String uid;

    public String getApplyId() {
        return applyId;
    }

    public String getCancel() {
        return cancel;
    }

    public String getInviteType() {
        return inviteType;
    }

    public String getInviteUserId() {
        return inviteUserId;
    }

    public String getMsg() {
        return msg;
    }

    public String getUid() {
        return uid;
    }

    /**
     * True only for exactly "apply_call"; a null inviteType gives false, because equals is called
     * on the literal.
     */
    public boolean isApplyCall() {
        return "apply_call".equals(inviteType);
    }

    public boolean isTeacherSeatUp() {
        return isTeacherSeatUp;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setInviteUserId(String inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTeacherSeatUp(boolean teacherSeatUp) {
        isTeacherSeatUp = teacherSeatUp;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
