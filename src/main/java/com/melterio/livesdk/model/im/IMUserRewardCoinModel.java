/*
 * Describes a reward or gift item in coin terms. It holds display data such as title, icons,
 * descriptions and animation details, costs in coins and price, several ids, expiry times, and
 * pop-up and alert state. It also has two client-side flags, isPbActivity and select, which have
 * no @Expose, so a Gson built to require that annotation never reads or writes them. Derived
 * checks turn string or int codes into booleans, and several setters return this so calls can be
 * chained.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMUserRewardCoinModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = -5762458290456553305L;

    @Expose
    @SerializedName("animation_type")
    private String animationType;

    @Expose
    @SerializedName("animation_resource_url")
    private String animationResourceUrl;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    private String title;

    @Expose
    @SerializedName("coin")
    private String coin;

    @Expose
    @SerializedName("original_coin")
    private String originalCoin;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("tag_img")
    private String tagImg;

    /**
     * Decoded from "gift_desc" or from "description". If both keys appear in one object, Gson
     * keeps the value it reads last.
     */
    @Expose
    @SerializedName(value = "gift_desc", alternate = "description")
    private String description;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("apply_id")
    private String applyId;


    /**
     * Accepts "coin_desc" or "cost_desc" in the same way; when both are present, the later key in
     * the JSON wins.
     */
    @Expose
    @SerializedName(value = "coin_desc", alternate = "cost_desc")
    private String coinDesc;


    @Expose
    private int count;

    @Expose
    @SerializedName("number")
    private int number;

    @Expose
    private int rewardCount;

    /**
     * The field name is capitalized, but the key is still "expired_at"; getExpiredAt and
     * setExpiredAt reach it.
     */
    @Expose
    @SerializedName("expired_at")
    private long ExpiredAt;

    @Expose
    @SerializedName("giving_expired_at")
    private long givingExpiredAt;

    /**
     * 是否是免费 1 免费
     */
    @Expose
    @SerializedName("is_free")
    private String isFree;

    @Expose
    @SerializedName("gift_id")
    private String giftId;

    /**
     * 是否弹卡已读
     */
    @Expose
    @SerializedName("is_pop_read")
    private int isPopRead;

    @Expose
    @SerializedName("alert_type")
    private String alertType;

    @Expose
    @SerializedName("media")
    private String media;

    /**
     * 动画时长
     */
    @Expose
    @SerializedName("duration")
    private int duration;


    @Expose
    @SerializedName("order_id")
    private String orderId;

    @Expose
    @SerializedName("price")
    private String price;


    @Expose
    @SerializedName("top_tip")
    private String topTip;

    @Expose
    @SerializedName("action_type")
    private String actionType;

    /**
     * These flags are changed only through their setters and start as false.
     */
    private boolean isPbActivity;
    private boolean select;


    /**
     * True only when is_free is exactly "1". Null, "0" or any other text, including " 1" with a
     * space, gives false.
     */
    public boolean getIsFree() {
        return "1".equals(isFree);
    }

    /**
     * True only when actionType equals "apply_call". Because the constant is the receiver, a null
     * actionType gives false instead of throwing.
     */
    public boolean isApplyCall(){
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
     * True while isPopRead is 0, which also covers a missing "is_pop_read" key; any other value,
     * not only 1, counts as read.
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
     * Returns this so calls can chain, as in new
     * IMUserRewardCoinModel().setTitle(t).setNumber(2).setRewardCount(1). Only the setters that
     * return the model can take part in such a chain.
     */
    public IMUserRewardCoinModel setActionType(String actionType) {
        this.actionType = actionType;
        return this;
    }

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

    /**
     * The unqualified name resolves to the capitalized field ExpiredAt because the parameter is
     * spelled expiredAt, so no this-prefix is needed.
     */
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

    public IMUserRewardCoinModel setOriginalCoin(String originalCoin) {
        this.originalCoin = originalCoin;
        return this;
    }

    public void setPbActivity(boolean pbActivity) {
        isPbActivity = pbActivity;
    }

    public void setPrice(String price) {
        this.price = price;
    }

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
