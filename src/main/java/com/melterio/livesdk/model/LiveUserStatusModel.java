package com.melterio.livesdk.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A room member as the anchor sees them: profile, seat state (1 seated, 2 may be invited) and seat application.
 */
public class LiveUserStatusModel implements Serializable {

    @SerializedName("uid")
    private String uid;

    @SerializedName("sit_status")
    private int sitStatus;

    @SerializedName("basic_info")
    private BasicInfo basicInfo;

    @SerializedName("apply_info")
    private ApplyInfo applyInfo;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getSitStatus() {
        return sitStatus;
    }

    public void setSitStatus(int sitStatus) {
        this.sitStatus = sitStatus;
    }

    public BasicInfo getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(BasicInfo basicInfo) {
        this.basicInfo = basicInfo;
    }

    public ApplyInfo getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(ApplyInfo applyInfo) {
        this.applyInfo = applyInfo;
    }

    /** The member's profile and room state. */
    public static class BasicInfo implements Serializable {

        @SerializedName("sex")
        private int sex;

        @SerializedName("level_image")
        private String levelImage;

        @SerializedName("avatar")
        private String avatar;

        @SerializedName("frame_image")
        private String frameImage;

        @SerializedName("nickname")
        private String nickname;

        @SerializedName("care")
        private int care;

        @SerializedName("fans")
        private int fans;

        @SerializedName("is_live_out")
        private boolean isLiveOut;

        @SerializedName("is_group_forbid")
        private boolean isGroupForbid;

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getLevelImage() {
            return levelImage;
        }

        public void setLevelImage(String levelImage) {
            this.levelImage = levelImage;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getFrameImage() {
            return frameImage;
        }

        public void setFrameImage(String frameImage) {
            this.frameImage = frameImage;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getCare() {
            return care;
        }

        public void setCare(int care) {
            this.care = care;
        }

        public int getFans() {
            return fans;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public boolean isLiveOut() {
            return isLiveOut;
        }

        public void setLiveOut(boolean isLiveOut) {
            this.isLiveOut = isLiveOut;
        }

        public boolean isGroupForbid() {
            return isGroupForbid;
        }

        public void setGroupForbid(boolean isGroupForbid) {
            this.isGroupForbid = isGroupForbid;
        }
    }

    /** The member's seat application. */
    public static class ApplyInfo implements Serializable {

        @SerializedName("id")
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
