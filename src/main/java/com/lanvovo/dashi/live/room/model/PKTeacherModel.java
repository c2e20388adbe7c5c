/*
 * Describes a live room and its teacher, parsed by Gson: ids, title, two cover images, user name
 * and avatar, IM group id, several integer flags, a nested teacher object and an apply id. Fields
 * without @SerializedName use their own names as JSON keys. The getters and setters only read and
 * write fields.
 */
package com.lanvovo.dashi.live.room.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PKTeacherModel implements Serializable {

    private static final long serialVersionUID = 3857663539542332061L;

    /**
     * id and uid are separate keys; liveId comes from "live_id".
     */
    private String id;
    private String uid;
    @SerializedName(value = "live_id")
    private String liveId;
    private String title;
    private String cover;
    /**
     * newCover is filled from "new_cover" independently of cover, and nothing here picks between
     * them.
     */
    @SerializedName(value = "new_cover")
    private String newCover;
    @SerializedName(value = "username")
    private String userName;
    private String avatar;
    @SerializedName(value = "im_group_id")
    private String imGroupId;
    /**
     * isVideo, actionStatus, status and isPaidCall are plain ints that default to 0 when the key
     * is absent. Their meanings aren't defined in this class.
     */
    @SerializedName(value = "is_video")
    private int isVideo;
    @SerializedName(value = "action_status")
    private int actionStatus;
    private int status;
    /**
     * The nested "teacher" object is parsed into TeacherBean. It stays null if the key is missing,
     * so callers of getTeacherBean must check for null.
     */
    @SerializedName(value = "teacher")
    private TeacherBean teacherBean;
    @SerializedName(value = "is_paid_call")
    private int isPaidCall;
    @SerializedName(value = "apply_id")
    private String applyId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getNewCover() {
        return newCover;
    }

    public void setNewCover(String newCover) {
        this.newCover = newCover;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    /**
     * Returns the raw int, not a boolean.
     */
    public int getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public int getActionStatus() {
        return actionStatus;
    }

    public void setActionStatus(int actionStatus) {
        this.actionStatus = actionStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public TeacherBean getTeacherBean() {
        return teacherBean;
    }

    public void setTeacherBean(TeacherBean teacherBean) {
        this.teacherBean = teacherBean;
    }

    public int getIsPaidCall() {
        return isPaidCall;
    }

    public void setIsPaidCall(int isPaidCall) {
        this.isPaidCall = isPaidCall;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    /**
     * Static nested, so Gson can build it without an outer instance. It is also Serializable, so
     * the whole model can be serialized with it. jobTitle comes from "job_title"; the other fields
     * use their own names.
     */
    public static class TeacherBean implements Serializable {

        private static final long serialVersionUID = 7501237299092785686L;

        private String nickname;
        private String uid;
        @SerializedName(value = "job_title")
        private String jobTitle;
        private String avatar;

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

        public String getJobTitle() {
            return jobTitle;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
