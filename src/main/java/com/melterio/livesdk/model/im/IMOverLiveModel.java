/*
 * Holds the JSON payload that Gson maps into an IMOverLiveModel: one InfoModel under the key info,
 * and a list of RecommendTeacherModel entries under recommend_teacher. Both nested classes are
 * plain holders. Their fields are filled by reflection through their @SerializedName keys, or by
 * field name where no key is given, and are read back through the getters. Every value except
 * InfoModel.isFollow is kept as a String, so numeric-looking values reach callers unparsed. The
 * outer class and both nested classes implement Serializable, so the whole object graph can go
 * through Java serialization.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IMOverLiveModel extends IIMBaseModel implements Serializable {

    /**
     * Fixed stream version; changing it makes instances serialized with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6989982009918863828L;

    @Expose
    private InfoModel info;

    /**
     * Holds the array under recommend_teacher; the getter hands back the same list reference the
     * setter stored, so it may be null and changes made through it affect this model.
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

    /**
     * Stores the list reference as given, without copying.
     */
    public void setRecommendTeacherList(List<RecommendTeacherModel> recommendTeacherList) {
        this.recommendTeacherList = recommendTeacherList;
    }

    /**
     * Static nested class, so it can be created without an IMOverLiveModel instance; it must stay
     * Serializable because the outer model holds a reference to it.
     */
    public static class InfoModel implements Serializable {

        private static final long serialVersionUID = -4056046252367879622L;

        @Expose
        private String avatar;
        @Expose
        private String cover;
        /**
         * Times and counts such as end_time, follows, live_duration and online_num_max arrive as
         * strings, so any arithmetic on them needs parsing by the caller, with handling for empty
         * or malformed values.
         */
        @Expose
        @SerializedName("end_time")
        private String endTime;
        @Expose
        private String follows;
        @Expose
        private String id;
        @Expose
        @SerializedName("im_group_id")
        private String imGroupId;
        /**
         * A primitive boolean, so it reads false rather than null when is_follow is missing from
         * the JSON.
         */
        @Expose
        @SerializedName("is_follow")
        private boolean isFollow;
        @Expose
        @SerializedName("live_conclusion")
        private String liveConclusion;
        @Expose
        @SerializedName("live_duration")
        private String liveDuration;
        /**
         * Both live_id and id are kept; the code treats them as independent strings and never
         * derives one from the other.
         */
        @Expose
        @SerializedName("live_id")
        private String liveId;
        @Expose
        private String nickname;
        @Expose
        @SerializedName("online_num_max")
        private String onlineNumMax;
        @Expose
        private String popularity;
        @Expose
        @SerializedName("real_start_time")
        private String realStartTime;

        @Expose
        @SerializedName("share_qrcode")
        private String shareQrcode;
        @Expose
        private String title;
        @Expose
        private String uid;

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
     * 推荐老师信息
     */
    public static class RecommendTeacherModel implements Serializable {

        /**
         * Has its own stream version, separate from InfoModel; changing it breaks reading earlier
         * serialized forms of this class.
         */
        private static final long serialVersionUID = 1121451664428720404L;

        @Expose
        private String avatar;
        @Expose
        private String cover;
        @Expose
        private String id;
        @Expose
        @SerializedName("im_group_id")
        private String imGroupId;
        @Expose
        @SerializedName("job_title")
        private String jobTitle;
        @Expose
        @SerializedName("live_id")
        private String liveId;
        /**
         * new_cover is a second cover value next to cover; both are stored as given, with no
         * fallback from one to the other.
         */
        @Expose
        @SerializedName("new_cover")
        private String newCover;
        @Expose
        private String nickname;
        /**
         * Kept as a string here as in InfoModel, so ranking or comparing teachers by it needs
         * parsing first.
         */
        @Expose
        private String popularity;
        @Expose
        private String title;
        /**
         * uid, username and id are separate strings, each filled only from its own key.
         */
        @Expose
        private String uid;
        @Expose
        private String username;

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

        public String getJobTitle() {
            return jobTitle;
        }

        public String getLiveId() {
            return liveId;
        }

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

        public String getUsername() {
            return username;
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

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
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

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
