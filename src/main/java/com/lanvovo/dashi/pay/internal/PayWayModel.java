/*
 * Holds one payment way as sent by the server, mapped by Gson from snake_case keys such as
 * icon_url and price_adjustment. It also has a local selection flag without @Expose or a
 * serialized name. The string constants are the values compared against: PayWayAdapter checks mark
 * against GOLD_COIN, and PayViewModel checks the way against ALIPAY and WXPAY_H5. The nested Tip
 * and PriceAdjustment hold the warning's title and info and the price change's type and amount.
 * All three classes are Serializable.
 */
package com.lanvovo.dashi.pay.internal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayWayModel implements Serializable {

    /**
     * Keeps serialized instances readable while fields stay compatible; changing it makes
     * previously serialized data unreadable.
     */
    private static final long serialVersionUID = 7381295663171627012L;
    /**
     * GOLD_COIN marks the ingot balance way that PayWayAdapter binds with its balance and recharge
     * logic.
     */
    public static final String GOLD_COIN = "gold_coin";
    public static final String WXPAY = "wechat_app";
    public static final String WXPAY_H5 = "wechat_h5";

    public static final String ALIPAY = "alipay_app";
    public static final String ALIPAY_H5 = "alipay_wap";
    /**
     * id	string	支付方式id
     * name	string	支付方式名称
     * icon_url	string	图标地址
     * description	string	描述
     * mark	string	标识
     * is_recommend	string	是否推荐
     * type	string	支付方式
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("icon_url")
    @Expose
    private String iconUrl;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("mark")
    @Expose
    private String mark;
    /**
     * Kept as a string, so callers compare its text rather than a boolean.
     */
    @SerializedName("is_recommend")
    @Expose
    private String isRecommend;
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("price_adjustment")
    @Expose
    private PriceAdjustment mAdjustment;

    // 支付方式是否选中
    private boolean isSelected;

    @SerializedName("warning")
    @Expose
    private Tip mPayTip;

    /**
     * Returns null when the JSON had no price_adjustment and setAdjustment was never called.
     */
    public PriceAdjustment getAdjustment() {
        return mAdjustment;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public String getMark() {
        return mark;
    }

    public String getName() {
        return name;
    }

    public Tip getPayTip() {
        return mPayTip;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAdjustment(PriceAdjustment adjustment) {
        mAdjustment = adjustment;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayTip(Tip mPayTip) {
        this.mPayTip = mPayTip;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Holds the title and info text read from the warning key.
     */
    public static class Tip implements Serializable {
        private static final long serialVersionUID = -1137845417364225294L;

        public String getInfo() {
            return info;
        }

        public String getTitle() {
            return title;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String title;
        private String info;
    }

    /**
     * The type holds one of the DIS_TYPE values, and the amount is a boxed Float that stays null
     * until set.
     */
    public static class PriceAdjustment implements Serializable {

        //折扣
        public static final String DIS_TYPE_DISCOUNT = "discount";
        //随机
        public static final String DIS_TYPE_RANDOM = "random";
        // 减免
        public static final String DIS_TYPE_SAVE = "save";
        private static final long serialVersionUID = 21718162325101967L;

        public Float getAmount() {
            return amount;
        }

        public void setAmount(Float amount) {
            this.amount = amount;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * These fields are package-private, so code in this package can read them directly as well
         * as through the accessors.
         */
        Float amount;
        String type;

    }

}
