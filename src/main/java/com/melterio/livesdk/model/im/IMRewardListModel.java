/*
 * Holds a reward ranking as a list of RewardRankingModel entries under the JSON key list. Each
 * entry keeps a user's display data (avatar, frame and level images, nickname, level, sex) plus an
 * integral string, a mystery-card code and an SVIP flag. isSecret turns the integer code into a
 * boolean, so callers need not compare raw values.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 打赏排行榜
 */
public class IMRewardListModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = -7114491419749798996L;

    @Expose
    @SerializedName("list")
    private List<RewardRankingModel> list;

    /**
     * Returns the stored list itself; it is null when list is absent, so callers must check it
     * before iterating.
     */
    public List<RewardRankingModel> getList() {
        return list;
    }

    public void setList(List<RewardRankingModel> list) {
        this.list = list;
    }

    public static class RewardRankingModel implements Serializable {

        private static final long serialVersionUID = 1638865491497151504L;

        @Expose
        @SerializedName("avatar")
        private String avatar;
        @Expose
        @SerializedName("frame_image")
        private String frameImage;
        /**
         * Kept as a String, so sorting entries by it needs parsing; the list keeps whatever order
         * the JSON supplied.
         */
        @Expose
        @SerializedName("integral")
        private String integral;
        @SerializedName("is_mystery_card")
        private int isMysteryCard;//0:不是神秘侠客 1:神秘侠客
        @Expose
        @SerializedName("level")
        private int level;
        @Expose
        @SerializedName("level_image")
        private String levelImage;
        @Expose
        @SerializedName("nickname")
        private String nickname;
        @Expose
        @SerializedName("sex")
        private int sex;
        @SerializedName("is_svip")
        private boolean isSVip;
        @Expose
        @SerializedName("user_id")
        private String userId;

        public String getAvatar() {
            return avatar;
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

        public int getLevel() {
            return level;
        }

        public String getLevelImage() {
            return levelImage;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSex() {
            return sex;
        }

        public boolean isSVip() {
            return isSVip;
        }

        /**
         * 打赏排行榜神秘侠客
         */
        public boolean isSecret() {
            // Only the exact value 1 counts: 0 gives false, and any other code, such as 2, also
            // gives false.
            return isMysteryCard == 1;
        }

        public String getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Returns this so it can be chained, unlike the other setters, which return void.
         */
        public RewardRankingModel setFrameImage(String frameImage) {
            this.frameImage = frameImage;
            return this;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setIsMysteryCard(int isMysteryCard) {
            this.isMysteryCard = isMysteryCard;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLevelImage(String levelImage) {
            this.levelImage = levelImage;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSVip(boolean SVip) {
            isSVip = SVip;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
