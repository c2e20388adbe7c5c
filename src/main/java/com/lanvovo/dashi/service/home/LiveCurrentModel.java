package com.lanvovo.dashi.service.home;

import com.talvavan.lingjidashi.base.lib.core.UserStore;

import java.io.Serializable;

/**
 * The live room the user is in right now, kept by the home service while the room is minimised.
 */
public class LiveCurrentModel implements Serializable {
    private String id;
    private String title;
    private String liveId;
    private String imGroupId;
    private String uid;
    private String username;
    private String avatar;
    private String cover;
    private int isVideo;
    private boolean enableCamera;
    private boolean pkModel;
    private boolean seatUpUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public boolean isEnableCamera() {
        return enableCamera;
    }

    public void setEnableCamera(boolean enableCamera) {
        this.enableCamera = enableCamera;
    }

    public boolean isPKModel() {
        return pkModel;
    }

    public void setPKModel(boolean pkModel) {
        this.pkModel = pkModel;
    }

    public boolean isSeatUpUser() {
        return seatUpUser;
    }

    public void setSeatUpUser(boolean seatUpUser) {
        this.seatUpUser = seatUpUser;
    }

    /**
     * The logged-in user hosts this room.
     */
    public boolean isAnchor() {
        return uid != null && uid.equals(UserStore.getUid());
    }
}
