/*
 * Holds the upper part of the live application form: theme, chosen type, time, recommended service
 * and goods, paid-call settings, video flag and cover state. setLiveInfo stores the LiveInfoModel
 * and takes the first listed type as the current type. Exposed fields may go through Gson, and the
 * whole object through Java serialization. Some getters turn null into an empty string and others
 * pass null through.
 */
package com.talvavan.mine.livelist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.livestream.model.IMGoodsModel;
import com.lanvovo.dashi.service.live.LiveInfoModel;

import java.io.Serializable;
import java.util.List;

public class ApplyLiveTopViewModel implements Serializable {


    private static final long serialVersionUID = 2666525186571535387L;

    @Expose
    private String liveTheme;
    @Expose
    private String liveTypeId;
    @Expose
    private String liveTypeName;
    @Expose
    private String liveTime;
    @Expose
    private String serviceRecommend;

    @Expose
    private String serviceRecommendId;

    //是否开启语音通话
    @Expose
    @SerializedName("is_paid_call")
    private int isPaidCall;

    //语音通话接听价格
    @Expose
    @SerializedName("paid_call_price")
    private List<String> paidCallPrice;
    /**
     * Has package visibility rather than private, so classes in this package can read it without
     * the getter.
     */
    @Expose
    @SerializedName("last_paid_call_price")
    String lastPaidCallPrice;

    //是否视频直播
    @Expose
    @SerializedName("is_video")
    private int isVideo;
    @Expose
    private String lastAdjustOnlinePrice;

    @Expose
    private IMGoodsModel imGoodsModel;

    /**
     * Only set through setLiveInfo, which also derives the type id and name.
     */
    @Expose
    private LiveInfoModel mLiveInfo;

    //标题不可修改
    @Expose
    private boolean noEdit;

    private String bgIds;

    private String lastCoverImg;
    private List<String> titleList;

    private boolean isShowChangeCover;

    /**
     * liveInfo must not be null. Example: types [A, B] set the id and name of A; a null or empty
     * list leaves any earlier type id and name as they were.
     */
    public void setLiveInfo(LiveInfoModel liveInfo) {
        mLiveInfo = liveInfo;
        List<LiveInfoModel.TypeModel> list = mLiveInfo.getType();
        if (list != null && !list.isEmpty()) {
            LiveInfoModel.TypeModel model = list.get(0);
            setLiveTypeId(model.getId());
            setLiveTypeName(model.getName());
        }
    }

    public String getBgIds() {
        return bgIds;
    }

    public IMGoodsModel getImGoodsModel() {
        return imGoodsModel;
    }

    public int getIsPaidCall() {
        return isPaidCall;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public String getLastAdjustOnlinePrice() {
        return lastAdjustOnlinePrice;
    }

    public String getLastCoverImg() {
        return lastCoverImg;
    }

    public String getLastPaidCallPrice() {
        return lastPaidCallPrice;
    }

    public LiveInfoModel getLiveInfo() {
        return mLiveInfo;
    }

    public String getLiveTheme() {
        return liveTheme;
    }

    /**
     * Null becomes "", so an unset time shows as blank.
     */
    public String getLiveTime() {
        return liveTime == null ? "" : liveTime;
    }

    public String getLiveTypeId() {
        return liveTypeId;
    }

    /**
     * Same null-to-empty rule as getLiveTime; getLiveTypeId has no such rule.
     */
    public String getLiveTypeName() {
        return liveTypeName == null ? "" : liveTypeName;
    }

    /**
     * Returns the stored list itself; it may be null.
     */
    public List<String> getPaidCallPrice() {
        return paidCallPrice;
    }

    public String getServiceRecommend() {
        return serviceRecommend;
    }

    public String getServiceRecommendId() {
        return serviceRecommendId;
    }

    public List<String> getTitleList() {
        return titleList;
    }

    public boolean isNoEdit() {
        return noEdit;
    }

    public boolean isShowChangeCover() {
        return isShowChangeCover;
    }

    public void setBgIds(String bgIds) {
        this.bgIds = bgIds;
    }

    public void setImGoodsModel(IMGoodsModel imGoodsModel) {
        this.imGoodsModel = imGoodsModel;
    }

    public void setIsPaidCall(int isPaidCall) {
        this.isPaidCall = isPaidCall;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public void setLastAdjustOnlinePrice(String lastAdjustOnlinePrice) {
        this.lastAdjustOnlinePrice = lastAdjustOnlinePrice;
    }

    public void setLastCoverImg(String lastCoverImg) {
        this.lastCoverImg = lastCoverImg;
    }

    public void setLastPaidCallPrice(String lastPaidCallPrice) {
        this.lastPaidCallPrice = lastPaidCallPrice;
    }

    public void setLiveTheme(String liveTheme) {
        this.liveTheme = liveTheme;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public void setLiveTypeId(String liveTypeId) {
        this.liveTypeId = liveTypeId;
    }

    public void setLiveTypeName(String liveTypeName) {
        this.liveTypeName = liveTypeName;
    }

    public void setNoEdit(boolean noEdit) {
        this.noEdit = noEdit;
    }

    public void setPaidCallPrice(List<String> paidCallPrice) {
        this.paidCallPrice = paidCallPrice;
    }

    public void setServiceRecommend(String serviceRecommend) {
        this.serviceRecommend = serviceRecommend;
    }

    public void setServiceRecommendId(String serviceRecommendId) {
        this.serviceRecommendId = serviceRecommendId;
    }

    /**
     * Returns this, so the call can be chained, unlike the other setters.
     */
    public ApplyLiveTopViewModel setShowChangeCover(boolean showChangeCover) {
        isShowChangeCover = showChangeCover;
        return this;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }
}
