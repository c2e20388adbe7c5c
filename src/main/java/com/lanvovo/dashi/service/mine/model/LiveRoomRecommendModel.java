/*
 * Gson model for one recommended live room: its ids, text fields, cover, online count, status and
 * a nested user block. Snake_case JSON keys are mapped with @SerializedName; fields without it,
 * such as avatar, id and title, are matched by their Java names under Gson's default naming. A
 * missing key leaves a string null and an int 0.
 */
package com.lanvovo.dashi.service.mine.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveRoomRecommendModel implements Serializable {
    private static final long serialVersionUID = -7075344199110230809L;

    private String avatar;
    /**
     * id and liveId are read from different keys ("id" and "live_id") and are kept apart.
     */
    private String id;
    @SerializedName("im_group_id")
    private String imGroupId;
    /**
     * isVideo keeps the raw int from "is_video" and is not converted to a boolean.
     */
    @SerializedName("is_video")
    private int isVideo;
    @SerializedName("job_title")
    private String jobTitle;

    @SerializedName("live_id")
    private String liveId;
    @SerializedName("new_cover")
    private String newCover;
    @SerializedName("online_num")
    private int onlineNum;
    /**
     * status has no mapped name, so it reads the "status" key; its values are not interpreted
     * here.
     */
    private int status;
    private String title;
    private String uid;
    /**
     * Maps the "user" object into UserInfoBean; null when the object is absent.
     */
    private UserInfoBean user;
    private String username;
    /**
     * Reads "voc_call_desc", the same key that NewComerAreaModel maps.
     */
    @SerializedName("voc_call_desc")
    private String vocCallDesc;

    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getNewCover() {
        return newCover;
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

    public String getUid() {
        return uid;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getUsername() {
        return username;
    }

    public String getVocCallDesc() {
        return vocCallDesc;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setNewCover(String newCover) {
        this.newCover = newCover;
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

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVocCallDesc(String vocCallDesc) {
        this.vocCallDesc = vocCallDesc;
    }

    /**
     * Extra user data: a tag list and a year string, each null when its key is missing; tags is
     * declared as an ArrayList, so Gson creates that concrete type.
     */
    public static class UserInfoBean implements Serializable {
        private static final long serialVersionUID = 6967596618081548706L;
        private ArrayList<String> tags;
        private String year;

        public ArrayList<String> getTags() {
            return tags;
        }

        public String getYear() {
            return year;
        }

        public void setTags(ArrayList<String> tags) {
            this.tags = tags;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
