package com.lanvovo.dashi.livestream.model.callinstruct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Mic-link request instruct. It adds the request's own fields to those inherited from
 * IMCallInstructModel.
 */
public class IMUpVocInstruct extends IMCallInstructModel implements Serializable {
    private static final long serialVersionUID = -4358464585125227173L;

    /**
     * 后台返回信息
     */
    @SerializedName("handle_cause")
    @Expose
    private String handleCause;

    /**
     * 由谁取消的
     */
    @SerializedName("handle_uid")
    @Expose
    private String handleUid;

    /**
     * Parsed as an int, so a numeric string is accepted but any other text makes Gson reject the
     * whole message. A missing key reads as 0.
     */
    @SerializedName("id")
    @Expose
    private int id;

    /**
     * 老师uid
     */
    @SerializedName("teacher_id")
    @Expose
    private String teacherId;

    /**
     * 学生uid
     */
    @SerializedName("uid")
    @Expose
    private String uid;

    /**
     * 连麦房间sdk使用的roomid
     */
    @SerializedName("voc_roomid")
    @Expose
    private String vocRoomid;

    /**
     * 连麦状态
     */
    @SerializedName("voc_status")
    @Expose
    private int vocStatus;

    public String getHandleCause() {
        return handleCause;
    }

    public String getHandleUid() {
        return handleUid;
    }

    public int getId() {
        return id;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Room id used by the mic-link SDK. It is null when "voc_roomid" is absent.
     */
    public String getVocRoomid() {
        return vocRoomid;
    }

    /**
     * Raw status code. It reads 0 when the key is absent, so a real 0 cannot be told apart from a
     * missing value.
     */
    public int getVocStatus() {
        return vocStatus;
    }

    public void setHandleCause(String handleCause) {
        this.handleCause = handleCause;
    }

    public void setHandleUid(String handleUid) {
        this.handleUid = handleUid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVocRoomid(String vocRoomid) {
        this.vocRoomid = vocRoomid;
    }

    public void setVocStatus(int vocStatus) {
        this.vocStatus = vocStatus;
    }
}
