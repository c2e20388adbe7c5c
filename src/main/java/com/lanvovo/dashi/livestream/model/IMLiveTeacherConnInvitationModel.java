package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A teacher invites this room to a connection (PK) (type "live_teacher_conn_invitation").
 */
public class IMLiveTeacherConnInvitationModel extends IIMBaseModel implements Serializable {

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("to_teacher")
    private TeacherInfoModel toTeacher;

    @Expose
    @SerializedName("live_info")
    private TeacherConnInfoModel.ToLiveInfoBean liveInfoBean;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public TeacherInfoModel getToTeacher() {
        return toTeacher;
    }

    public TeacherConnInfoModel.ToLiveInfoBean getLiveInfoBean() {
        return liveInfoBean;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
