/*
 * Holds one coin gift record parsed from JSON: ids, icon and media, animation resource and type,
 * coin price strings and descriptions, expiry times, counts and a free flag. Alongside the mapped
 * fields it carries client-side state with no @Expose (select, orderInfo and isPbActivity), which
 * Gson skips when set to require @Expose. A few getters derive booleans from raw values
 * (getIsFree, isApplyCall, isNotPick). Some setters return the object for chaining while others
 * return void.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

import java.io.Serializable;

/**
 * 用户被赏赐的命元币礼物 模型
 */
public class IMUserRewardCoinModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = -5762458290456553305L;
    
    @Expose
    @SerializedName("uid")
    private String uid;
    
    /**
     * The field name starts with a capital letter but maps to "expired_at"; only getExpiredAt and
     * setExpiredAt reach it.
     */
    @SerializedName("expired_at")
    @Expose
    private long ExpiredAt;
    
    /**
     * Integer flag; isNotPick turns it into a boolean by testing for 0.
     */
    @SerializedName("is_pop_read")
    @Expose
    private int isPopRead;
    
    /**
     * Accepts "gift_desc" or "description" when parsing and writes "gift_desc" when serializing.
     */
    @SerializedName(value = "gift_desc", alternate = {"description"})
    @Expose
    private String description;
    
    @Expose
    @SerializedName("icon")
    private String icon;
    
    @Expose
    @SerializedName("action_type")
    private String actionType;
    
    @SerializedName("number")
    @Expose
    private int number;
    
    /**
     * Separate from ExpiredAt and read from "giving_expired_at"; both default to 0 when absent.
     */
    @SerializedName("giving_expired_at")
    @Expose
    private long givingExpiredAt;
    
    @SerializedName("alert_type")
    @Expose
    private String alertType;
    
    @SerializedName("coin")
    @Expose
    private String coin;
    
    /**
     * Same pattern: "coin_desc" is the primary name, and "cost_desc" is accepted only as an input
     * name.
     */
    @SerializedName(value = "coin_desc", alternate = {"cost_desc"})
    @Expose
    private String coinDesc;
    
    @SerializedName("media")
    @Expose
    private String media;
    
    @SerializedName("gift_id")
    @Expose
    private String giftId;
    
    @Expose
    @SerializedName("id")
    private String id;
    
    @Expose
    @SerializedName("animation_resource_url")
    private String animationResourceUrl;
    
    @Expose
    @SerializedName("animation_type")
    private String animationType;
    
    private boolean select;
    
    /**
     * Exposed but unnamed, so its JSON key is the field name "count"; the same holds for title and
     * rewardCount.
     */
    @Expose
    private int count;
    
    @Expose
    private String title;
    
    /**
     * 用于免费赠送礼物
     */
    @Expose
    @SerializedName("is_free")
    private String isFree;
    
    @Expose
    @SerializedName("tag_img")
    private String tagImg;
    
    @Expose
    @SerializedName("top_tip")
    private String topTip;
    
    /**
     * Kept beside coin as a separate string; this class does not compare the two or derive one
     * from the other.
     */
    @Expose
    @SerializedName("original_coin")
    private String originalCoin;
    
    @Expose
    @SerializedName("apply_id")
    private String applyId;
    
    @Expose
    @SerializedName("order_id")
    private String orderId;
    
    /**
     * Integer read from "duration"; the class assigns it no unit.
     */
    @Expose
    @SerializedName("duration")
    private int duration;
    
    /**
     * Attached order data held as a whole response wrapper. It has no annotation, so parsing with
     * Expose-only settings leaves it null until setOrderInfo runs.
     */
    private HttpModel<PayConsultRoomServerModel> orderInfo;
    
    @Expose
    @SerializedName("price")
    private String price;
    
    /**
     * 用于标记是否为pb活动礼物相关数据
     */
    private boolean isPbActivity;
    
    /**
     * 用于标记奖励的礼物数量
     */
    @Expose
    private int rewardCount;
    
    /**
     * True only for the exact string "1"; null, "0", "true" or " 1" all give false. The comparison
     * never throws on null.
     */
    public boolean getIsFree() {
        return "1".equals(isFree);
    }
    
    /**
     * Putting the constant first in equals keeps this false, rather than throwing, when actionType
     * is null.
     */
    public boolean isApplyCall() {
        return "apply_call".equals(actionType);
    }
    
    public String getActionType() {
        return actionType;
    }
    
    public String getAlertType() {
        return alertType;
    }
    
    public String getAnimationResourceUrl() {
        return animationResourceUrl;
    }
    
    public String getAnimationType() {
        return animationType;
    }
    
    public String getApplyId() {
        return applyId;
    }
    
    public String getCoin() {
        return coin;
    }
    
    public String getCoinDesc() {
        return coinDesc;
    }
    
    public int getCount() {
        return count;
    }
    
    public String getDescription() {
        return description;
    }
    
    public int getDuration() {
        return duration;
    }
    
    public long getExpiredAt() {
        return ExpiredAt;
    }
    
    public String getGiftId() {
        return giftId;
    }
    
    public long getGivingExpiredAt() {
        return givingExpiredAt;
    }
    
    public String getIcon() {
        return icon;
    }
    
    public String getId() {
        return id;
    }
    
    public int getIsPopRead() {
        return isPopRead;
    }
    
    public String getMedia() {
        return media;
    }
    
    public int getNumber() {
        return number;
    }
    
    public String getOrderId() {
        return orderId;
    }
    
    public HttpModel<PayConsultRoomServerModel> getOrderInfo() {
        return orderInfo;
    }
    
    public String getOriginalCoin() {
        return originalCoin;
    }
    
    public String getPrice() {
        return price;
    }
    
    public int getRewardCount() {
        return rewardCount;
    }
    
    public String getTagImg() {
        return tagImg;
    }
    
    public String getTitle() {
        return title;
    }
    
    public String getTopTip() {
        return topTip;
    }
    
    public String getUid() {
        return uid;
    }
    
    /**
     * True when isPopRead is 0, which includes a JSON message lacking "is_pop_read". Any other
     * value, negative ones included, gives false.
     */
    public boolean isNotPick() {
        return isPopRead == 0;
    }
    
    public boolean isPbActivity() {
        return isPbActivity;
    }
    
    public boolean isSelect() {
        return select;
    }
    
    /**
     * Returns this so it chains with the other fluent setters, e.g. new
     * IMUserRewardCoinModel().setActionType(x).setNumber(2).setTitle(t).
     */
    public IMUserRewardCoinModel setActionType(String actionType) {
        this.actionType = actionType;
        return this;
    }
    
    /**
     * Returns void, unlike the fluent setters, so it ends a chain.
     */
    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }
    
    public void setAnimationResourceUrl(String animationResourceUrl) {
        this.animationResourceUrl = animationResourceUrl;
    }
    
    public void setAnimationType(String animationType) {
        this.animationType = animationType;
    }
    
    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }
    
    public void setCoin(String coin) {
        this.coin = coin;
    }
    
    public void setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
    }
    
    public void setCount(int count) {
        this.count = count;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    public void setDuration(int duration) {
        this.duration = duration;
    }
    
    public IMUserRewardCoinModel setExpiredAt(long expiredAt) {
        ExpiredAt = expiredAt;
        return this;
    }
    
    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }
    
    public IMUserRewardCoinModel setGivingExpiredAt(long givingExpiredAt) {
        this.givingExpiredAt = givingExpiredAt;
        return this;
    }
    
    public void setIcon(String icon) {
        this.icon = icon;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    /**
     * Stores the raw string and getIsFree interprets it, so pass "1" to mark the item free.
     */
    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }
    
    public void setIsPopRead(int isPopRead) {
        this.isPopRead = isPopRead;
    }
    
    public void setMedia(String media) {
        this.media = media;
    }
    
    public IMUserRewardCoinModel setNumber(int number) {
        this.number = number;
        return this;
    }
    
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    
    public void setOrderInfo(HttpModel<PayConsultRoomServerModel> orderInfo) {
        this.orderInfo = orderInfo;
    }
    
    public IMUserRewardCoinModel setOriginalCoin(String originalCoin) {
        this.originalCoin = originalCoin;
        return this;
    }
    
    /**
     * The boolean property is exposed as isPbActivity/setPbActivity, while the field keeps the
     * is-prefix.
     */
    public void setPbActivity(boolean pbActivity) {
        isPbActivity = pbActivity;
    }
    
    public void setPrice(String price) {
        this.price = price;
    }
    
    /**
     * Chainable like setNumber; nothing here ties rewardCount to number or count.
     */
    public IMUserRewardCoinModel setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }
    
    public void setSelect(boolean select) {
        this.select = select;
    }
    
    public void setTagImg(String tagImg) {
        this.tagImg = tagImg;
    }
    
    public IMUserRewardCoinModel setTitle(String title) {
        this.title = title;
        return this;
    }
    
    public void setTopTip(String topTip) {
        this.topTip = topTip;
    }
    
    public void setUid(String uid) {
        this.uid = uid;
    }
}
