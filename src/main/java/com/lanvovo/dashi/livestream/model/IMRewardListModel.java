/*
 * Gson-mapped message that wraps a list of ranking rows. Each row is a nested model holding user
 * identity, display images, level, a points string and two flag fields. The outer class only
 * stores the list; all per-user logic, such as the secret check, lives in the row class.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IMRewardListModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = -7114491419749798996L;
    @SerializedName("list")
    @Expose
    private List<RewardRankingModel> list;

    public List<RewardRankingModel> getList() {
        return list;
    }

    public void setList(List<RewardRankingModel> list) {
        this.list = list;
    }

    /**
     * One ranking row; it is Serializable itself so the outer list can go through Java
     * serialization together with its parent.
     */
    public static class RewardRankingModel implements Serializable {
        private static final long serialVersionUID = 1638865491497151504L;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("nickname")
        @Expose
        private String nickname;
        @SerializedName("avatar")
        @Expose
        private String avatar;
        @SerializedName("sex")
        @Expose
        private int sex;
        /**
         * Points arrive and are kept as a string, so any numeric use needs parsing by the caller.
         */
        @SerializedName("integral")
        @Expose
        private String integral;
        @SerializedName("level")
        @Expose
        private int level;
        @SerializedName("level_image")
        @Expose
        private String levelImage;
        @SerializedName("is_mystery_card")
        private int isMysteryCard;
        @SerializedName("frame_image")
        @Expose
        private String frameImage;
        @SerializedName("is_svip")
        private boolean isSVip;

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

        public String getUserId() {
            return userId;
        }

        public boolean isSVip() {
            return isSVip;
        }

        /**
         * True only when isMysteryCard is exactly 1; 0 or any other value gives false.
         */
        public boolean isSecret() {
            return isMysteryCard == 1;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Returns this, unlike the other setters, so calls can chain, e.g.
         * row.setFrameImage(url).setLevel(3).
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
