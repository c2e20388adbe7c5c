/*
 * Carries one user's status inside a room: the seat-up application, a base profile, an
 * emotion-test result, a sit status and a uid, read by Gson from JSON. Fields with @Expose are the
 * ones that survive a Gson built with excludeFieldsWithoutExposeAnnotation; the role field and
 * several BaseInfoBean flags lack it and are then skipped and keep their defaults. The viewer's
 * role is not read from JSON with the other fields but set in code with setUserRoleEnum, and
 * getUserRoleEnum derives a UserRoleEnum from it. The nested BaseInfoBean and EmotionTest classes
 * take the base_info and emotion_test blocks.
 */
package com.lanvovo.dashi.live.room.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.live.enums.RoomEnterInfo;
import com.lanvovo.dashi.live.enums.UserRoleEnum;

import java.io.Serializable;

public class RoomUserStatusModel implements Serializable {
    private static final long serialVersionUID = 9065918680708406917L;

    private RoomEnterInfo mUserRoleType;

    /**
     * Reuses the seat-up profile model, so apply_info arrives in the same shape as a queued
     * applicant.
     */
    @Expose
    @SerializedName("apply_info")
    private SeatUpUserProfileModel applyInfo;
    @Expose
    @SerializedName("base_info")
    private BaseInfoBean baseInfo;
    @Expose
    @SerializedName("emotion_test")
    private EmotionTest emotionTest;
    /**
     * Raw int from sit_status; a missing key leaves it at 0.
     */
    @Expose
    @SerializedName("sit_status")
    private int sitStatus;
    /**
     * Kept as a String here, while RoomUserListModel stores uid as a long, so compare the two by
     * value and not by type.
     */
    @Expose
    private String uid;


    public SeatUpUserProfileModel getApplyInfo() {
        return applyInfo;
    }

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public EmotionTest getEmotionTest() {
        return emotionTest;
    }

    public int getSitStatus() {
        return sitStatus;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Delegates to the stored RoomEnterInfo; setUserRoleEnum must run first, because with a null
     * field this call throws NullPointerException.
     */
    public UserRoleEnum getUserRoleEnum() {
        return mUserRoleType.getUserRole();
    }

    public void setApplyInfo(SeatUpUserProfileModel applyInfo) {
        this.applyInfo = applyInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setEmotionTest(EmotionTest emotionTest) {
        this.emotionTest = emotionTest;
    }

    public void setSitStatus(int sitStatus) {
        this.sitStatus = sitStatus;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Takes a RoomEnterInfo, not a UserRoleEnum; the UserRoleEnum is derived only when
     * getUserRoleEnum is read.
     */
    public void setUserRoleEnum(RoomEnterInfo userRoleEnum) {
        mUserRoleType = userRoleEnum;
    }


    /**
     * Counters such as care, exp, fans, integral, like and level are kept as Strings, so callers
     * must parse them before doing any arithmetic.
     */
    public static class BaseInfoBean implements Serializable {
        private static final long serialVersionUID = 6178628882499821943L;
        @Expose
        private String avatar;
        @Expose
        private String care;
        @Expose
        private String exp;
        @Expose
        private String fans;

        /**
         * Comes from is_follow and is separate from isFollowUser (is_follow_user); each maps its
         * own JSON key.
         */
        @Expose
        @SerializedName("is_follow")
        private boolean isFollow;

        /**
         * 头像挂件
         */
        @Expose
        @SerializedName("frame_image")
        private String frameImage;

        /**
         * The only BaseInfoBean setter that returns this, so it can start a chain while the other
         * setters cannot.
         */
        public BaseInfoBean setFrameImage(String frameImage) {
            this.frameImage = frameImage;
            return this;
        }

        /**
         * Has a getter but no setter, so it can only be filled by Gson or reflection.
         */
        @Expose
        @SerializedName("is_free_reward_gift")
        private boolean isFreeRewardGift;

        private boolean isPayCall;

        @Expose
        @SerializedName("is_room_manager")
        private boolean isRoomManager;

        @Expose
        @SerializedName("is_follow_user")
        private boolean isFollowUser;
        @Expose
        @SerializedName("is_group_forbid")
        private boolean isGroupForbid;
        @Expose
        @SerializedName("is_live_out")
        private boolean isLiveOut;
        @Expose
        private String integral;
        @Expose
        private String like;
        @Expose
        @SerializedName("level")
        private String level;

        @Expose
        @SerializedName("level_image")
        private String levelImage;

        @Expose
        private String nickname;

        /**
         * 上麦显示的是几周榜排名
         */
        @SerializedName("reward_week_position")
        @Expose
        private int rewardWeekPosition;
        @Expose
        private int sex;

        public boolean isFreeRewardGift() {
            return isFreeRewardGift;
        }

        /**
         * svip
         */
        @SerializedName("is_svip")
        private boolean isSVip;

        /**
         * Has no annotation, no matching JSON rename and only a getter, so it stays null unless a
         * JSON key named point fills it.
         */
        private String point;

        @Expose
        @SerializedName("user_type")
        private int userType;

        @SerializedName("is_mystery_card")
        private int isMysteryCard;

        /**
         * Returns true only when isMysteryCard is exactly 1; for example 1 gives true and 0 or 2
         * give false.
         */
        public boolean isSecret() {
            return isMysteryCard == 1;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCare() {
            return care;
        }

        public String getExp() {
            return exp;
        }

        public String getFans() {
            return fans;
        }

        public String getFrameImage() {
            return frameImage;
        }

        public String getIntegral() {
            return integral;
        }

        public int getIsMysteryCard() {
            return isMysteryCard;
        }

        public String getLevel() {
            return level;
        }

        public String getLevelImage() {
            return levelImage;
        }

        public String getLike() {
            return like;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPoint() {
            return point;
        }

        public int getRewardWeekPosition() {
            return rewardWeekPosition;
        }

        public int getSex() {
            return sex;
        }

        public boolean isFollow() {
            return isFollow;
        }

        public boolean isFollowUser() {
            return isFollowUser;
        }

        public boolean isGroupForbid() {
            return isGroupForbid;
        }

        public boolean isLiveOut() {
            return isLiveOut;
        }

        public boolean isPayCall() {
            return isPayCall;
        }

        public boolean isRoomManager() {
            return isRoomManager;
        }

        public boolean isSVip() {
            return isSVip;
        }

        /**
         * Returns true only when userType equals 2; for example userType 1 or a missing key (0)
         * gives false.
         */
        public boolean isTeacherType() {
            return userType == 2;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCare(String care) {
            this.care = care;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public void setFollow(boolean follow) {
            isFollow = follow;
        }


        public void setGroupForbid(boolean groupForbid) {
            isGroupForbid = groupForbid;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setIsMysteryCard(int isMysteryCard) {
            this.isMysteryCard = isMysteryCard;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public void setLiveOut(boolean liveOut) {
            isLiveOut = liveOut;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPayCall(boolean payCall) {
            isPayCall = payCall;
        }

        public void setRoomManager(boolean roomManager) {
            isRoomManager = roomManager;
        }

        public void setSVip(boolean SVip) {
            isSVip = SVip;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

    }

    public static class EmotionTest implements Serializable {

        private static final long serialVersionUID = -7001811352023474875L;
        /**
         * ID
         */
        @SerializedName("id")
        private String id;
        /**
         * 图片
         */
        @SerializedName("images")
        private String images;
        /**
         * 测试结果
         */
        @SerializedName("result")
        private String result;
        /**
         * 测试标题
         */
        @SerializedName("title")
        private String title;

        public String getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        public String getResult() {
            return result;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
