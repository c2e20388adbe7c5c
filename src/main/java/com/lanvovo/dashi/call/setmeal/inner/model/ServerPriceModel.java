/*
 * Holds the price quote for a service order as parsed by Gson: the base coupon, coupon amount,
 * discount and final and original price, plus two optional nested blocks for the SVIP offer
 * (SVipBean) and the SVIP-priced service (SVipServiceBean, with its DescBean text). Gson reads and
 * writes fields directly, so each JSON key comes from the @SerializedName value or, without one,
 * from the field name; the getter names, such as getsVipBean, play no part in parsing. Each class
 * is Serializable with a fixed serialVersionUID, so the whole tree, including the nested beans,
 * can be written out with Java serialization.
 */
package com.lanvovo.dashi.call.setmeal.inner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;

import java.io.Serializable;
import java.util.List;

public class ServerPriceModel implements Serializable {

    /**
     * Pinned so that streams written by Java serialization stay readable as long as the field
     * changes are compatible.
     */
    private static final long serialVersionUID = -3408628711284740526L;

    private IMServerCardModel.Coupon coupon;
    @Expose
    @SerializedName("coupon_amount")
    private float couponAmount;
    @Expose
    @SerializedName("discount")
    private float discount;
    /**
     * Kept as a String, like the other price fields below, so the text is shown exactly as the
     * server formats it; only couponAmount and discount are parsed as numbers, and they default to
     * 0 when the key is absent.
     */
    @Expose
    @SerializedName("final_price")
    private String finalPrice;
    /**
     * The Java name differs from the key: the original price is read from "order_amount".
     */
    @SerializedName("order_amount")
    private String originPrice;
    @SerializedName("svip")
    private SVipBean sVipBean;
    /**
     * Separate amount for the order when priced for SVIP, next to the plain originPrice.
     */
    @SerializedName("svip_order_amount")
    private String sVipOrderAmount;
    @SerializedName("svip_service")
    private SVipServiceBean sVipServiceBean;

    public IMServerCardModel.Coupon getCoupon() {
        return coupon;
    }

    public float getCouponAmount() {
        return couponAmount;
    }

    public float getDiscount() {
        return discount;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public SVipBean getsVipBean() {
        return sVipBean;
    }

    public String getsVipOrderAmount() {
        return sVipOrderAmount;
    }

    public SVipServiceBean getsVipServiceBean() {
        return sVipServiceBean;
    }

    public void setCoupon(IMServerCardModel.Coupon coupon) {
        this.coupon = coupon;
    }

    public void setCouponAmount(float couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setsVipBean(SVipBean sVipBean) {
        this.sVipBean = sVipBean;
    }

    public void setsVipOrderAmount(String sVipOrderAmount) {
        this.sVipOrderAmount = sVipOrderAmount;
    }

    public void setsVipServiceBean(SVipServiceBean sVipServiceBean) {
        this.sVipServiceBean = sVipServiceBean;
    }

    /**
     * SVIP-priced service block under "svip_service"; all amounts here are strings, unlike the
     * float couponAmount in the outer class.
     */
    public static class SVipServiceBean implements Serializable{

        private static final long serialVersionUID = -5618618306720666712L;

        @SerializedName("coupon_amount")
        private String couponAmount;
        @SerializedName("desc")
        private DescBean descBean;
        /**
         * Gson fills finalPrice from either "final_price" or "total_price", so both server shapes
         * map to the same getter.
         */
        @SerializedName(value = "final_price", alternate = "total_price")
        private String finalPrice;
        @SerializedName("price")
        private String price;
        @SerializedName("save_amount")
        private String saveAmount;

        public String getCouponAmount() {
            return couponAmount;
        }

        public DescBean getDescBean() {
            return descBean;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getSaveAmount() {
            return saveAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setDescBean(DescBean descBean) {
            this.descBean = descBean;
        }

        public void setFinalPrice(String finalPrice) {
            this.finalPrice = finalPrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSaveAmount(String saveAmount) {
            this.saveAmount = saveAmount;
        }

        /**
         * Description under "desc": the text to show and a list of highlight strings from
         * "highlight"; text has no annotation and maps from the key "text".
         */
        public static class DescBean implements Serializable{

            private static final long serialVersionUID = 1458857717485566582L;

            @SerializedName("highlight")
            private List<String> highlightList;
            private String text;

            public List<String> getHighlightList() {
                return highlightList;
            }

            public String getText() {
                return text;
            }

            public void setHighlightList(List<String> highlightList) {
                this.highlightList = highlightList;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }

    /**
     * SVIP membership offer under "svip"; amount, month and tags map by field name.
     */
    public static class SVipBean implements Serializable{

        private static final long serialVersionUID = 8926052743450433989L;

        private String amount;
        /**
         * A missing "is_open" key leaves this at the primitive default, false.
         */
        @SerializedName("is_open")
        private boolean isOpen;
        private String month;
        private List<String> tags;

        public String getAmount() {
            return amount;
        }

        public String getMonth() {
            return month;
        }

        public List<String> getTags() {
            return tags;
        }

        /**
         * Boolean accessor pair isOpen/setOpen; Gson ignores these and works on the isOpen field
         * itself.
         */
        public boolean isOpen() {
            return isOpen;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
