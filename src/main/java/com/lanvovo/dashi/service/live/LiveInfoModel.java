/*
 * Gson-mapped model of one live session and its related data, with nested types for categories,
 * recommended services, recommended goods and question entries. Each annotated field takes its
 * snake_case JSON key from @SerializedName, and a few fields have no key annotation, so Gson, if
 * it reads them, uses their Java field names as keys. The class and every nested type implement
 * Serializable, so a whole instance can be handed between components, for example as a
 * Serializable extra. Beyond plain accessors, only isAnnounced, isLiving and isVideoLive derive a
 * value, each by comparing a single int flag. setRoomId and setThirdParty return the instance so
 * they can be chained.
 */
package com.lanvovo.dashi.service.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LiveInfoModel implements Serializable {
    /**
     * A fixed serial version keeps serialized instances loadable while it stays the same; changing
     * it makes previously written forms fail to deserialize.
     */
    private static final long serialVersionUID = -4759834184028448502L;

    /**
     * Starts at -1 so a payload without third_party can be told apart from an explicit 0; Gson
     * builds the object through the implicit no-arg constructor, so this initializer runs and keys
     * absent from the JSON leave it untouched.
     */
    @SerializedName("third_party")
    @Expose
    private
    int thirdParty = -1;

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("uid")
    private String uid;
    /**
     * Stays null, not empty, when the key is missing or null, so callers must check before
     * iterating; the same holds for every list field here.
     */
    @Expose
    @SerializedName("type")
    private List<TypeModel> type;
    @Expose
    @SerializedName("username")
    private String username;
    /**
     * Read by isAnnounced (0) and isLiving (1); the -1 default makes both return false when the
     * payload has no status key.
     */
    @Expose
    @SerializedName("status")
    private int status = -1;
    @Expose
    @SerializedName("popularity")
    private int popularity;
    @Expose
    @SerializedName("cover")
    private String cover;
    @Expose
    @SerializedName("new_cover")
    private String newCover;
    @Expose
    @SerializedName("created_at")
    private long createdAt;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("start_time")
    private long startTime;
    /**
     * Arrives as preformatted text next to the numeric startTime; nothing in this class derives
     * one from the other, so the two can disagree.
     */
    @Expose
    @SerializedName("start_time_format")
    private String startTimeFormat;

    @Expose
    @SerializedName("recommend_server")
    private List<RecommendServerModel> recommendServer;
    @Expose
    @SerializedName("live_id")
    private String liveId;
    @Expose
    @SerializedName("room_id")
    private String roomId;

    /**
     * Kept apart from status: isLiving and isAnnounced never read this field, and setting it
     * changes neither result.
     */
    @Expose
    @SerializedName("live_status")
    private int liveStatus = -1;
    @Expose
    @SerializedName("im_group_id")
    private String imGroupId;
    @Expose
    @SerializedName("announcement")
    private String announcement;
    /**
     * Missing from the JSON leaves the Java default false, the same as an explicit false.
     */
    @Expose
    @SerializedName("is_follow")
    private boolean isFollow;
    @Expose
    @SerializedName("reject_cause")
    private String rejectCause;
    /**
     * The JSON key is fans, so renaming this field does not change what Gson reads.
     */
    @Expose
    @SerializedName("fans")
    private int fansCount;
    /**
     * Plain question strings, while userRecommendQuestion carries objects pairing each question
     * with an avatar.
     */
    @Expose
    @SerializedName("recommend_question")
    private List<String> recommendQuestion;
    @Expose
    @SerializedName("user_recommend_question")
    private List<QuestionModel> userRecommendQuestion;
    @Expose
    @SerializedName("real_start_time")
    private long realStartTime;
    @Expose
    @SerializedName("verify_time")
    private long verifyTime;

    @Expose
    @SerializedName("recommend_goods")
    private RecommendGoods recommendGoods;
    @SerializedName("background_ident")
    private String bgIds;
    /**
     * An int flag with no boolean helper, unlike isVideo, so callers compare the raw value
     * themselves.
     */
    @SerializedName("is_paid_call")
    @Expose
    private int isPaidCall;
    /**
     * Held as text; no numeric parsing happens here, so a malformed price reaches the caller
     * unchanged.
     */
    @SerializedName("paid_call_price")
    private String paidCallPrice;
    /**
     * This flag and isEnableCamera carry no JSON annotation and default to false; they are not
     * transient, so Java serialization still copies them.
     */
    private boolean resumeLive;
    private boolean isEnableCamera;

    @Expose
    @SerializedName("tag_icon")
    private String tagIcon;
    @Expose
    @SerializedName("new_top_icon")
    private String topIcon;

    @Expose
    @SerializedName("recommend_server_id")
    private String recommendServerId;
    @SerializedName("return_wing_img")
    private String returnWingImg;
    /**
     * A separate count from onlineNum; no method here adds or compares the two.
     */
    @Expose
    @SerializedName("virtual_num")
    private int virtualNum;

    /**
     * Read by isVideoLive, which treats only the value 1 as a video live.
     */
    @Expose
    @SerializedName("is_video")
    private int isVideo;

    @Expose
    @SerializedName("online_num")
    private int onlineNum;

    @Expose
    @SerializedName("user_introduction")
    private String userIntroduction;
    @Expose
    @SerializedName("live_conclusion")
    private String liveConclusion;
    @Expose
    @SerializedName("icon_status_tag")
    private String iconStatusTag;
    /**
     * The three ny fields have no JSON annotation and are written only through their setters in
     * this class; they are still part of Java serialization.
     */
    private String nyCardId;
    private String nyReceiveId;
    private String nyType;

    public String getAnnouncement() {
        return announcement;
    }

    public String getBgIds() {
        return bgIds;
    }

    public String getCover() {
        return cover;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getFansCount() {
        return fansCount;
    }

    public String getIconStatusTag() {
        return iconStatusTag;
    }

    public String getId() {
        return id;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public int getIsPaidCall() {
        return isPaidCall;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public String getLiveConclusion() {
        return liveConclusion;
    }

    public String getLiveId() {
        return liveId;
    }


    public int getLiveStatus() {
        return liveStatus;
    }

    public String getNewCover() {
        return newCover;
    }

    public String getNyCardId() {
        return nyCardId;
    }

    public String getNyReceiveId() {
        return nyReceiveId;
    }

    public String getNyType() {
        return nyType;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public String getPaidCallPrice() {
        return paidCallPrice;
    }

    public int getPopularity() {
        return popularity;
    }

    public long getRealStartTime() {
        return realStartTime;
    }

    public RecommendGoods getRecommendGoods() {
        return recommendGoods;
    }

    /**
     * List getters hand back the stored reference itself, so changes a caller makes to the list
     * show up in this model.
     */
    public List<String> getRecommendQuestion() {
        return recommendQuestion;
    }

    public List<RecommendServerModel> getRecommendServer() {
        return recommendServer;
    }

    public String getRecommendServerId() {
        return recommendServerId;
    }

    public String getRejectCause() {
        return rejectCause;
    }

    public String getReturnWingImg() {
        return returnWingImg;
    }

    public String getRoomId() {
        return roomId;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStartTimeFormat() {
        return startTimeFormat;
    }

    public int getStatus() {
        return status;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public int getThirdParty() {
        return thirdParty;
    }

    public String getTitle() {
        return title;
    }

    public String getTopIcon() {
        return topIcon;
    }

    public List<TypeModel> getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUserIntroduction() {
        return userIntroduction;
    }

    public List<QuestionModel> getUserRecommendQuestion() {
        return userRecommendQuestion;
    }

    public String getUsername() {
        return username;
    }

    public long getVerifyTime() {
        return verifyTime;
    }

    public int getVirtualNum() {
        return virtualNum;
    }

    /**
     * True only when status is 0; with the -1 default, 1 or any other value it is false. Example:
     * status 1 gives isAnnounced false and isLiving true.
     */
    public boolean isAnnounced() {
        return getStatus() == 0;
    }

    public boolean isEnableCamera() {
        return isEnableCamera;
    }

    public boolean isFollow() {
        return isFollow;
    }

    /**
     * True only when status is 1, so an absent key (-1) or 0 both read as not live.
     */
    public boolean isLiving() {
        return getStatus() == 1;
    }

    public boolean isResumeLive() {
        return resumeLive;
    }

    /**
     * Only isVideo 1 returns true; 0, which is also the value when the key is absent, and every
     * other number return false.
     */
    public boolean isVideoLive() {
        return isVideo == 1;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setBgIds(String bgIds) {
        this.bgIds = bgIds;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setEnableCamera(boolean enableCamera) {
        isEnableCamera = enableCamera;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setIconStatusTag(String iconStatusTag) {
        this.iconStatusTag = iconStatusTag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public void setIsPaidCall(int isPaidCall) {
        this.isPaidCall = isPaidCall;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public void setLiveConclusion(String liveConclusion) {
        this.liveConclusion = liveConclusion;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    /**
     * Changes liveStatus only; the status-based checks isLiving and isAnnounced keep their current
     * results.
     */
    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setNewCover(String newCover) {
        this.newCover = newCover;
    }

    public void setNyCardId(String nyCardId) {
        this.nyCardId = nyCardId;
    }

    public void setNyReceiveId(String nyReceiveId) {
        this.nyReceiveId = nyReceiveId;
    }

    public void setNyType(String nyType) {
        this.nyType = nyType;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setPaidCallPrice(String paidCallPrice) {
        this.paidCallPrice = paidCallPrice;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public void setRealStartTime(long realStartTime) {
        this.realStartTime = realStartTime;
    }

    public void setRecommendGoods(RecommendGoods recommendGoods) {
        this.recommendGoods = recommendGoods;
    }

    public void setRecommendQuestion(List<String> recommendQuestion) {
        this.recommendQuestion = recommendQuestion;
    }

    public void setRecommendServer(List<RecommendServerModel> recommendServer) {
        this.recommendServer = recommendServer;
    }

    public void setRecommendServerId(String recommendServerId) {
        this.recommendServerId = recommendServerId;
    }

    public void setRejectCause(String rejectCause) {
        this.rejectCause = rejectCause;
    }

    public void setResumeLive(boolean resumeLive) {
        this.resumeLive = resumeLive;
    }

    public void setReturnWingImg(String returnWingImg) {
        this.returnWingImg = returnWingImg;
    }

    /**
     * Returns this for chaining, for example new
     * LiveInfoModel().setRoomId(roomId).setThirdParty(1), unlike the void setters around it.
     */
    public LiveInfoModel setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeFormat(String startTimeFormat) {
        this.startTimeFormat = startTimeFormat;
    }

    /**
     * The only setter that changes what isAnnounced and isLiving return.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    /**
     * Returns this so it can follow setRoomId in one chained expression; passing -1 restores the
     * unset default.
     */
    public LiveInfoModel setThirdParty(int thirdParty) {
        this.thirdParty = thirdParty;
        return this;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(List<TypeModel> type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserIntroduction(String userIntroduction) {
        this.userIntroduction = userIntroduction;
    }

    public void setUserRecommendQuestion(List<QuestionModel> userRecommendQuestion) {
        this.userRecommendQuestion = userRecommendQuestion;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVerifyTime(long verifyTime) {
        this.verifyTime = verifyTime;
    }

    public void setVirtualNum(int virtualNum) {
        this.virtualNum = virtualNum;
    }

    /**
     * A question entry paired with an avatar; with no key annotations, Gson reads the keys avatar
     * and question by field name.
     */
    public static class QuestionModel implements Serializable {
        private static final long serialVersionUID = 9009507861331816131L;

        public String getAvatar() {
            return avatar;
        }

        public String getQuestion() {
            return question;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        /**
         * Fields declared after their accessors; declaration order has no effect on Gson mapping.
         */
        private String avatar;
        private String question;
    }

    public static class RecommendGoods implements Serializable {

        private String id;
        private String image;
        private String title;
        /**
         * Price and the sold counts below are kept as strings, so any sum or comparison needs
         * parsing by the caller.
         */
        private String yqw_price;
        private String yqw_sold_num;
        /**
         * A separate count from yqw_sold_num; no code here chooses between them.
         */
        private String sold_num;
        private String item_id;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getItem_id() {
            return item_id;
        }

        public String getSold_num() {
            return sold_num;
        }

        public String getTitle() {
            return title;
        }

        public String getYqw_price() {
            return yqw_price;
        }

        public String getYqw_sold_num() {
            return yqw_sold_num;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public void setSold_num(String sold_num) {
            this.sold_num = sold_num;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setYqw_price(String yqw_price) {
            this.yqw_price = yqw_price;
        }

        public void setYqw_sold_num(String yqw_sold_num) {
            this.yqw_sold_num = yqw_sold_num;
        }
    }

    public static class RecommendServerModel implements Serializable {
        private static final long serialVersionUID = -1625496863225143161L;
        @Expose
        @SerializedName("id")
        private String id;
        /**
         * Gson parses this and the int fields below as whole numbers; a non-integral number under
         * these keys makes the parse fail.
         */
        @Expose
        @SerializedName("evaluate_number")
        private int evaluateNumber;
        @Expose
        @SerializedName("evaluate_goods_rate")
        private int evaluateGoodsRate;
        @Expose
        @SerializedName("name")
        private String name;
        /**
         * Text, unlike the numeric counts beside it, so the caller formats or parses it as needed.
         */
        @Expose
        @SerializedName("price")
        private String price;
        @Expose
        @SerializedName("order_number")
        private int orderNumber;
        @Expose
        @SerializedName("intro")
        private String intro;
        @Expose
        @SerializedName("detail")
        private String detail;
        /**
         * An int flag with no boolean helper; callers compare the raw value.
         */
        @Expose
        @SerializedName("is_recommend")
        private int isRecommend;

        public String getDetail() {
            return detail;
        }

        public int getEvaluateGoodsRate() {
            return evaluateGoodsRate;
        }

        public int getEvaluateNumber() {
            return evaluateNumber;
        }

        public String getId() {
            return id;
        }

        public String getIntro() {
            return intro;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public String getName() {
            return name;
        }

        public int getOrderNumber() {
            return orderNumber;
        }

        public String getPrice() {
            return price;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setEvaluateGoodsRate(int evaluateGoodsRate) {
            this.evaluateGoodsRate = evaluateGoodsRate;
        }

        public void setEvaluateNumber(int evaluateNumber) {
            this.evaluateNumber = evaluateNumber;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * Category entry whose id is a String, unlike the int id in LiveTypeModel.
     */
    public static class TypeModel implements Serializable {
        private static final long serialVersionUID = 8418338384497740821L;
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
