/*
 * Carries one recent-call record that Gson decodes from snake_case keys, with a helper that
 * classifies the call status code.
 */
package com.lanvovo.dashi.home.core;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallRecentModel implements Serializable {
    /**
     * 最近拨打的大师ID
     */
    @SerializedName("teacher_uid")
    private String teacherUid;
    /**
     * 最近拨打的订单ID
     */
    @SerializedName("id")
    private int id;
    /**
     * 最近拨打的uid
     */
    @SerializedName("uid")
    private String uid;
    @SerializedName("msg")
    private String msg;
    /**
     * 2：取消，3：未接通
     */
    @SerializedName("voc_status")
    private int vocStatus;

    /**
     * Pinned so that Java serialization keeps the same stream identifier instead of deriving a new
     * one whenever the class changes.
     */
    private static final long serialVersionUID = -4772727273795304538L;

    public int getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public String getTeacherUid() {
        return teacherUid;
    }

    public String getUid() {
        return uid;
    }

    public int getVocStatus() {
        return vocStatus;
    }

    /**
     * Returns true only for status 2 or 3, the two codes documented on the field. For example, 3
     * gives true, while 1 or a missing key (left at 0) gives false.
     */
    public boolean isVocCancelOrNoConnect() {
        return vocStatus == 2 || vocStatus == 3;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTeacherUid(String teacherUid) {
        this.teacherUid = teacherUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVocStatus(int vocStatus) {
        this.vocStatus = vocStatus;
    }
}
