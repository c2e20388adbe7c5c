/*
 * Gson-mapped end-of-live message that holds a summary of the finished room in InfoModel and a
 * list of recommended rooms in RecommendTeacherModel. Every instance field, including those of
 * both nested classes, carries @Expose, so the mapping is the same whether or not Gson requires
 * that annotation. Apart from isFollow, all values are strings kept as sent, and any parsing is
 * left to callers.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Description: live over Model Entity.
 */
public class IMOverLiveModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = -6989982009918863828L;

    @Expose
    private InfoModel info;

    /**
     * Null rather than empty when "recommend_teacher" is missing, so check for null before
     * iterating.
     */
    @Expose
    @SerializedName("recommend_teacher")
    private List<RecommendTeacherModel> recommendTeacherList;

    public InfoModel getInfo() {
        return info;
    }

    public List<RecommendTeacherModel> getRecommendTeacherList() {
        return recommendTeacherList;
    }

    public void setInfo(InfoModel info) {
        this.info = info;
    }

    public void setRecommendTeacherList(List<RecommendTeacherModel> recommendTeacherList) {
        this.recommendTeacherList = recommendTeacherList;
    }

    /**
     * Static and Serializable, so a populated outer message can go through Java serialization
     * without this member failing.
     */
    public static class InfoModel implements Serializable{
        private static final long serialVersionUID = -4056046252367879622L;

        /**
         * id and liveId come from separate keys, "id" and "live_id", and nothing in this class
         * ties the two together.
         */
        @Expose
        private String id;

        @Expose
        @SerializedName("im_group_id")
        private String imGroupId;

        @Expose
        private String uid;

        @Expose
        @SerializedName("live_id")
        private String liveId;

        @Expose
        private String title;

        @Expose
        private String cover;

        @Expose
        private String nickname;

        @Expose
        private String avatar;

        /**
         * Kept as a string, so a caller that compares it as a number must parse it and handle null
         * or non-numeric text.
         */
        @Expose
        @SerializedName("online_num_max")
        private String onlineNumMax;

        /**
         * The end and real start times are strings in whatever form the server sends. This class
         * does no parsing and does not check that start comes before end.
         */
        @Expose
        @SerializedName("end_time")
        private String endTime;

        @Expose
        @SerializedName("real_start_time")
        private String realStartTime;

        @Expose
        @SerializedName("live_conclusion")
        private String liveConclusion;

        /**
         * false when "is_follow" is absent, which cannot be told apart from an explicit false.
         */
        @Expose
        @SerializedName("is_follow")
        private boolean isFollow;

        /**
         * Read from its own "follows" key and not derived from isFollow.
         */
        @Expose
        private String follows;

        @Expose
        private String popularity;

        // 直播 live_duration
        @Expose
        @SerializedName("live_duration")
        private String liveDuration;

        /**
         * The link or code text from "share_qrcode", stored as is. It is null when the key is
         * missing.
         */
        @Expose
        @SerializedName("share_qrcode")
        private String shareQrcode;

        public String getAvatar() {
            return avatar;
        }

        public String getCover() {
            return cover;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getFollows() {
            return follows;
        }

        public String getId() {
            return id;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public String getLiveConclusion() {
            return liveConclusion;
        }

        public String getLiveDuration() {
            return liveDuration;
        }

        public String getLiveId() {
            return liveId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOnlineNumMax() {
            return onlineNumMax;
        }

        public String getPopularity() {
            return popularity;
        }

        public String getRealStartTime() {
            return realStartTime;
        }

        public String getShareQrcode() {
            return shareQrcode;
        }

        public String getTitle() {
            return title;
        }

        public String getUid() {
            return uid;
        }

        /**
         * Gson fills isFollow through the field, not through this getter or setFollow, so renaming
         * either one does not change the JSON key.
         */
        public boolean isFollow() {
            return isFollow;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFollow(boolean follow) {
            isFollow = follow;
        }

        public void setFollows(String follows) {
            this.follows = follows;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImGroupId(String imGroupId) {
            this.imGroupId = imGroupId;
        }

        public void setLiveConclusion(String liveConclusion) {
            this.liveConclusion = liveConclusion;
        }

        public void setLiveDuration(String liveDuration) {
            this.liveDuration = liveDuration;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOnlineNumMax(String onlineNumMax) {
            this.onlineNumMax = onlineNumMax;
        }

        public void setPopularity(String popularity) {
            this.popularity = popularity;
        }

        public void setRealStartTime(String realStartTime) {
            this.realStartTime = realStartTime;
        }

        public void setShareQrcode(String shareQrcode) {
            this.shareQrcode = shareQrcode;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * A reduced room card that shares the identity and display fields of InfoModel and adds
     * newCover. It carries no times, counts or follow state.
     */
    public static class RecommendTeacherModel implements Serializable{
        private static final long serialVersionUID = 1121451664428720404L;

        @Expose
        private String id;

        @Expose
        @SerializedName("im_group_id")
        private String imGroupId;

        @Expose
        private String uid;

        @Expose
        @SerializedName("live_id")
        private String liveId;

        @Expose
        private String title;

        @Expose
        private String cover;

        @Expose
        private String nickname;

        @Expose
        private String avatar;

        @Expose
        private String popularity;

        /**
         * Maps its own "new_cover" key, separate from "cover".
         */
        @Expose
        @SerializedName("new_cover")
        private String newCover;

        public String getAvatar() {
            return avatar;
        }

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public String getLiveId() {
            return liveId;
        }

        /**
         * May be null even when cover is set, because the two read separate keys and neither falls
         * back to the other.
         */
        public String getNewCover() {
            return newCover;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPopularity() {
            return popularity;
        }

        public String getTitle() {
            return title;
        }

        public String getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCover(String cover) {
            this.cover = cover;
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

        public void setNewCover(String newCover) {
            this.newCover = newCover;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPopularity(String popularity) {
            this.popularity = popularity;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
