/*
 * Gson-mapped ranking entry for one user: profile text, an avatar list and a nested LiveInfoModel.
 * The accessors come before the fields; declaration order has no effect on mapping, and the lists
 * and nested model are returned and stored by reference.
 */
package com.lanvovo.dashi.service.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RankingModel implements Serializable {
    private static final long serialVersionUID = 4807661916602387404L;

    public String getAvatar() {
        return avatar;
    }

    public List<String> getAvatars() {
        return avatars;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public LiveInfoModel getLive() {
        return live;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Held as text rather than a number, so no parsing happens here.
     */
    public String getYear() {
        return year;
    }

    public boolean isIsLatelyRegister() {
        return isLatelyRegister;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }

    public void setIsLatelyRegister(boolean isLatelyRegister) {
        this.isLatelyRegister = isLatelyRegister;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLive(LiveInfoModel live) {
        this.live = live;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("uid")
    private String uid;

    private List<String> avatars;

    @SerializedName("is_lately_register")
    private boolean isLatelyRegister;

    @SerializedName("job_title")
    private String jobTitle;

    @SerializedName("year")
    private String year;

    private LiveInfoModel live;

    /**
     * Defaults to 0, not -1 as in LiveInfoModel, so a missing key looks the same as a 0 value;
     * nothing keeps it in step with the nested live object's own liveStatus.
     */
    @SerializedName("live_status")
    private int liveStatus;

}
