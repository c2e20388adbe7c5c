package com.lanvovo.dashi.livestream.model.callinstruct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMVocConnectedModel extends IMCallInstructModel implements Serializable {

    private static final long serialVersionUID = 6158624067876127817L;

    // 用户
    private UserBean toUser;

    // 是否是恢复通话
    private boolean isRecoveryVocCall;

    // 教师平台
    @Expose
    @SerializedName("teacher_platform")
    private String teacherPlatform;

    /**
     * id is an int here, unlike the String id of the call instruction model. A non-numeric "id"
     * value makes Gson fail to parse.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("teacher_id")
    private String teacherId;

    @Expose
    @SerializedName("uid")
    private String uid;

    // 视频来电-房间id
    @Expose
    @SerializedName("voc_roomid")
    private String vocRoomid;

    // 视频状态
    @Expose
    @SerializedName("voc_status")
    private int vocStatus;

    //上次通话多久
    private int lastVocDuration;

    public int getLastVocDuration() {
        return lastVocDuration;
    }

    public void setLastVocDuration(int lastVocDuration) {
        this.lastVocDuration = lastVocDuration;
    }

    public boolean isRecoveryVocCall() {
        return isRecoveryVocCall;
    }

    public void setRecoveryVocCall(boolean recoveryVocCall) {
        isRecoveryVocCall = recoveryVocCall;
    }

    public UserBean getToUser() {
        return toUser;
    }

    public void setToUser(UserBean toUser) {
        this.toUser = toUser;
    }

    public String getTeacherPlatform() {
        return teacherPlatform;
    }

    public void setTeacherPlatform(String teacherPlatform) {
        this.teacherPlatform = teacherPlatform;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVocRoomid() {
        return vocRoomid;
    }

    public void setVocRoomid(String vocRoomid) {
        this.vocRoomid = vocRoomid;
    }

    public int getVocStatus() {
        return vocStatus;
    }

    public void setVocStatus(int vocStatus) {
        this.vocStatus = vocStatus;
    }

    /**
     * Plain fields with no annotations, so the JSON keys must equal the field names exactly.
     */
    public static class UserBean implements Serializable {
        private static final long serialVersionUID = 8368256140070725892L;
        private String avatar;
        private String nickname;
        private String uid;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
