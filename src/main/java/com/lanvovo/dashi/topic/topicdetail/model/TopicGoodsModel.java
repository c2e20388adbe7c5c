/*
 * Carries one recommended goods entry for a topic's details. Gson reads it from JSON through the
 * key on each field. TopicRecommendInfoModel.toTopicGoodsModel also builds it by writing that
 * model to JSON and reading the text back as this class, so only keys declared here carry over.
 * Prices stay as the strings received, and no method computes with them; the nested CouponDetail
 * holds the object found under "coupon".
 */
package com.lanvovo.dashi.topic.topicdetail.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Desc 话题详情推荐商品
 *
 */
public class TopicGoodsModel implements Serializable {

    /**
     * Keeps Java serialization of instances matching across builds; changing it makes earlier
     * serialized copies fail to load.
     */
    private static final long serialVersionUID = -1415768907221354987L;
    /**
     * Filled only from a JSON object under "coupon" whose keys match CouponDetail's; stays null
     * when the key is absent.
     */
    @SerializedName("coupon")
    private CouponDetail coupon;
    @SerializedName("final_price")
    private String finalPrice;
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;
    @SerializedName("info_url")
    private String infoUrl;
    /**
     * A flag kept apart from the coupon object, with nothing linking the two, so true here does
     * not promise a non-null coupon.
     */
    @SerializedName("is_coupon")
    private boolean isCoupon;
    @SerializedName("origin")
    private String origin;
    @SerializedName("sold_num")
    private int soldNum;
    @SerializedName("title")
    private String title;
    @SerializedName("yqw_price")
    private String yqwPrice;
    @SerializedName("yqw_sold_num")
    private int yqwSoldNum;

    /**
     * This overload sets the isCoupon flag, not the coupon object. Java picks between it and the
     * next overload by argument type, so a null argument resolves to the CouponDetail version.
     */
    public void setCoupon(boolean coupon) {
        isCoupon = coupon;
    }

    public void setCoupon(CouponDetail coupon) {
        this.coupon = coupon;
    }

    public CouponDetail getCoupon() {
        return coupon;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public String getOrigin() {
        return origin;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public String getTitle() {
        return title;
    }

    public String getYqwPrice() {
        return yqwPrice;
    }

    public int getYqwSoldNum() {
        return yqwSoldNum;
    }

    public boolean isCoupon() {
        return isCoupon;
    }

    /**
     * Returns the same flag as isCoupon() under a second name.
     */
    public boolean isIsCoupon() {
        return isCoupon;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public void setIsCoupon(boolean isCoupon) {
        this.isCoupon = isCoupon;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setSoldNum(int soldNum) {
        this.soldNum = soldNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYqwPrice(String yqwPrice) {
        this.yqwPrice = yqwPrice;
    }

    public void setYqwSoldNum(int yqwSoldNum) {
        this.yqwSoldNum = yqwSoldNum;
    }

    public static class CouponDetail{

        @SerializedName("coupon_amount")
        private String couponAmount;
        /**
         * The key must stay spelled exactly as written because Gson matches it literally;
         * TopicRecommendInfoModel reads the same key.
         */
        @SerializedName("mininum")
        private String minimum;

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getMinimum() {
            return minimum;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setMinimum(String minimum) {
            this.minimum = minimum;
        }
    }
}
