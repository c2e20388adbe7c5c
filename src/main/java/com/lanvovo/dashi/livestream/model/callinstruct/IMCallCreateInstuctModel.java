package com.lanvovo.dashi.livestream.model.callinstruct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Inherits msgType from IMCallInstructModel. setMsgType returns that parent type, so chain it last
 * or cast before calling the setters here, which return void.
 */
public class IMCallCreateInstuctModel extends IMCallInstructModel implements Serializable {

    private static final long serialVersionUID = 8339947347172270599L;
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("teacher_id")
    @Expose
    private String teacherId;

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("voc_roomid")
    @Expose
    private String vocRoomid;

    public String getId() {
        return id;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getUid() {
        return uid;
    }

    public String getVocRoomid() {
        return vocRoomid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTeacherId(String teacherid) {
        this.teacherId = teacherid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVocRoomid(String vocRoomid) {
        this.vocRoomid = vocRoomid;
    }
}
