/*
 * Gson model for one followed-teacher entry: the teacher's identity, a live status and live room
 * details, each nested type mapped from snake_case JSON keys through @SerializedName. MineService
 * returns lists of it inside HttpModel. Every class here is Serializable, and a nested type must
 * stay Serializable for an enclosing instance to serialize.
 */
package com.lanvovo.dashi.service.mine.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FollowTeaRrequestModel implements Serializable {

    private static final long serialVersionUID = 7677165223658687750L;
    /**
     * 老师信息
     */
    @SerializedName("teacher")
    private TeacherModel teacher;

    /**
     * 直播状态
     */
    @SerializedName("live_status")
    private int status;

    /**
     * 直播间信息
     */
    @SerializedName("live_roominfo")
    private RoomInfoModel roomInfo;

    /**
     * Null when the response has no "live_roominfo" object.
     */
    public RoomInfoModel getRoomInfo() {
        return roomInfo;
    }

    /**
     * This status comes from "live_status" and is separate from RoomInfoModel's own "status" key;
     * nothing here keeps the two in step.
     */
    public int getStatus() {
        return status;
    }

    public TeacherModel getTeacher() {
        return teacher;
    }

    public void setRoomInfo(RoomInfoModel roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacher(TeacherModel teacher) {
        this.teacher = teacher;
    }

    /**
     * Teacher identity read from "uid", "nickname" and "avatar"; each field stays null when its
     * key is absent.
     */
    public static class TeacherModel implements Serializable {
        private static final long serialVersionUID = -3031530461384370328L;

        /**
         * 老师ID
         */
        @SerializedName("uid")
        private String uid;
        /**
         * 老师昵称
         */
        @SerializedName("nickname")
        private String nickname;
        /**
         * 老师头像
         */
        @SerializedName("avatar")
        private String avatar;


        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * Live room details; string fields stay null and ints stay 0 when their keys are missing.
     */
    public static class RoomInfoModel implements Serializable {
        private static final long serialVersionUID = -2849932052912400365L;

        /**
         * 直播ID
         */
        @SerializedName("live_id")
        private String liveId;
        /**
         * 直播标题
         */
        @SerializedName("title")
        private String title;
        /**
         * IM群组ID
         */
        @SerializedName("im_group_id")
        private String imGroupId;
        /**
         * 直播在线人数
         */
        @SerializedName("online_num")
        private int onlineNum;

        /**
         * 老师ID
         */
        @SerializedName("uid")
        private String uid;

        /**
         * 直播状态
         */
        @SerializedName("status")
        private int status;


        /**
         * "id" is mapped separately from "live_id", so the room carries two distinct identifiers.
         */
        @SerializedName("id")
        private String id;

        public String getId() {
            return id;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public String getLiveId() {
            return liveId;
        }

        public int getOnlineNum() {
            return onlineNum;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Comes from the room object's own "uid" key, independently of TeacherModel.uid.
         */
        public String getUid() {
            return uid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImGroupId(String imGroupId) {
            this.imGroupId = imGroupId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setOnlineNum(int onlineNum) {
            this.onlineNum = onlineNum;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
