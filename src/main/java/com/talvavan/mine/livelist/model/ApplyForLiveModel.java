/*
 * Carries the fields of a live-room application as a bean that Gson fills from or writes to JSON
 * and that can also pass through Java serialization. Each mapped field pairs a JSON key through
 * @SerializedName with @Expose, so it takes part even when Gson is set to honour only exposed
 * fields. The class holds no logic; getters and setters read and write the fields directly.
 */
package com.talvavan.mine.livelist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApplyForLiveModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored or passed instances readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = -5053607670381828350L;
    //直播类目
    @SerializedName("type")
    @Expose
    private String type;
    //标题
    @SerializedName("title")
    @Expose
    private String title;
    //直播时间
    @SerializedName("start_time")
    @Expose
    private long startTime;
    //推荐商品ID
    @SerializedName("recommend_goods_id")
    @Expose
    private String recommendGoodsId;
    //推荐服务ID
    @SerializedName("recommend_server_id")
    @Expose
    private String recommendServerId;
    //推荐问题
    @SerializedName("recommend_question")
    @Expose
    private List<String> recommendQuestion;
    //部分直播间属性字段
    //    直播间ID
    @SerializedName("id")
    @Expose
    private String id;
    //    直播封面
    @SerializedName("cover")
    @Expose
    private String cover;
    //    直播公告
    @SerializedName("announement")
    @Expose
    private String announement;
    private String bgIds;

    /**
     * Maps the JSON key live_conclusion; null when the key is absent.
     */
    @SerializedName("live_conclusion")
    @Expose
    private String liveConclusion;

    /**
     * Integer flag rather than a boolean; it reads 0 when the JSON omits is_video.
     */
    @SerializedName("is_video")
    @Expose
    private int isVideo;

    /**
     * Stored apart from cover under the key new_cover; nothing in this class links the two.
     */
    @SerializedName("new_cover")
    @Expose
    private String newCover;

    //是否开启语音通话
    @Expose
    @SerializedName("is_paid_call")
    private int isPaidCall;

    //语音通话接听价格
    @Expose
    @SerializedName("paid_call_price")
    private String paidCallPrice;

    public String getAnnounement() {
        return announement;
    }

    public String getBgIds() {
        return bgIds;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns 0 when is_paid_call was missing, the same as an explicit 0.
     */
    public int getIsPaidCall() {
        return isPaidCall;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public String getLiveConclusion() {
        return liveConclusion;
    }

    public String getNewCover() {
        return newCover;
    }

    /**
     * Kept as a String, so any numeric use needs parsing by the caller.
     */
    public String getPaidCallPrice() {
        return paidCallPrice;
    }

    public String getRecommendGoodsId() {
        return recommendGoodsId;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this model; null when
     * the key was absent.
     */
    public List<String> getRecommendQuestion() {
        return recommendQuestion;
    }

    public String getRecommendServerId() {
        return recommendServerId;
    }

    /**
     * Defaults to 0 when start_time is absent.
     */
    public long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAnnounement(String announement) {
        this.announement = announement;
    }

    public void setBgIds(String bgIds) {
        this.bgIds = bgIds;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setNewCover(String newCover) {
        this.newCover = newCover;
    }

    public void setPaidCallPrice(String paidCallPrice) {
        this.paidCallPrice = paidCallPrice;
    }

    public void setRecommendGoodsId(String recommendGoodsId) {
        this.recommendGoodsId = recommendGoodsId;
    }

    public void setRecommendQuestion(List<String> recommendQuestion) {
        this.recommendQuestion = recommendQuestion;
    }

    public void setRecommendServerId(String recommendServerId) {
        this.recommendServerId = recommendServerId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
