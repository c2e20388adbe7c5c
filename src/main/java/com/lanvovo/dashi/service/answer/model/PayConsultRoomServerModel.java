/*
 * Holds a consult-room order response decoded by Gson: order ids, a payment URL, alipay_parameters
 * text, a free flag, and prices kept as strings. Every field carries @Expose, so it is read the
 * same way whether or not the Gson instance excludes unexposed fields. The nested Orderdiscount
 * and OrderCoupon objects hang off the discount and order_coupon keys. They are Serializable too,
 * so a whole instance can go through Java serialization. toString prints the ids, prices and
 * nested objects.
 */
package com.lanvovo.dashi.service.answer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import model.BaseModel;

public class PayConsultRoomServerModel extends BaseModel implements Serializable {

    private static final long serialVersionUID = -8185151042900533436L;
    @Expose
    @SerializedName("third_order_id")
    private String thirdOrderId;
    @Expose
    @SerializedName("out_trade_no")
    private String outTradeNo;
    @Expose
    @SerializedName("pay_url")
    private String payUrl;
    /**
     * 是否免费
     */
    @Expose
    @SerializedName("is_free")
    private boolean isFree;
    /**
     * Prices are Strings, so any arithmetic needs parsing first. This one comes from the amount
     * key, while finalPrice comes from final_amount.
     */
    @Expose
    @SerializedName("amount")
    private String originPrice;
    @Expose
    @SerializedName("final_amount")
    private String finalPrice;
    @Expose
    @SerializedName("discount")
    private Orderdiscount discount;
    @Expose
    @SerializedName("order_coupon")
    private OrderCoupon coupon;

    /**
     * Kept as the raw string from alipay_parameters. toString leaves this field out, so it never
     * appears in that printed form.
     */
    @Expose
    @SerializedName("alipay_parameters")
    private String aliPayData;

    public String getAliPayData() {
        return aliPayData;
    }

    public OrderCoupon getCoupon() {
        return coupon;
    }

    public Orderdiscount getDiscount() {
        return discount;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getThirdOrderId() {
        return thirdOrderId;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setAliPayData(String aliPayData) {
        this.aliPayData = aliPayData;
    }

    public void setCoupon(OrderCoupon coupon) {
        this.coupon = coupon;
    }

    public void setDiscount(Orderdiscount discount) {
        this.discount = discount;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setThirdOrderId(String thirdOrderId) {
        this.thirdOrderId = thirdOrderId;
    }

    /**
     * Here coupon is wrapped in single quotes even though it is an object, while discount is not.
     * With an id of 5 the text reads coupon='OrderCoupon{id='5', ...}'.
     */
    @Override
    public String toString() {
        return "PayConsultRoomServerModel{" +
                "thirdOrderId='" + thirdOrderId + '\'' +
                ", outTradeNo='" + outTradeNo + '\'' +
                ", payUrl='" + payUrl + '\'' +
                ", isFree=" + isFree +
                ", originPrice='" + originPrice + '\'' +
                ", finalPrice='" + finalPrice + '\'' +
                ", discount=" + discount +
                ", coupon='" + coupon + '\'' +
                '}';
    }

    /**
     * Nested discount object. It must stay Serializable, otherwise serializing an outer model with
     * a non-null discount throws NotSerializableException.
     */
    public static class Orderdiscount implements Serializable {

        private static final long serialVersionUID = 6801353774393992764L;
        //订单折扣描述
        @Expose
        @SerializedName("discount")
        private String discount;
        /**
         * Like the outer prices, this is a String. The final_price key below is separate from the
         * outer final_amount, so the two values are read independently and nothing here keeps them
         * equal.
         */
        @Expose
        @SerializedName("discount_price")
        private String discountPrice;
        /**
         * 订单实付金额
         */
        @Expose
        @SerializedName("final_price")
        private String finalPrice;
        /**
         * 订单当前是否有折扣
         */
        @Expose
        @SerializedName("is_discount")
        private int isDiscount;
        /**
         * 订单是否限时
         */
        @Expose
        @SerializedName("is_limit_discount")
        private int isLimitDiscount;

        public String getDiscount() {
            return discount;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public int getIsDiscount() {
            return isDiscount;
        }

        public int getIsLimitDiscount() {
            return isLimitDiscount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setFinalPrice(String finalPrice) {
            this.finalPrice = finalPrice;
        }

        public void setIsDiscount(int isDiscount) {
            this.isDiscount = isDiscount;
        }

        public void setIsLimitDiscount(int isLimitDiscount) {
            this.isLimitDiscount = isLimitDiscount;
        }

        @Override
        public String toString() {
            return "Orderdiscount{" +
                    "isDiscount=" + isDiscount +
                    ", isLimitDiscount=" + isLimitDiscount +
                    ", discount='" + discount + '\'' +
                    ", discountPrice='" + discountPrice + '\'' +
                    ", finalPrice='" + finalPrice + '\'' +
                    '}';
        }
    }

    /**
     * Coupon sub-object under order_coupon. An absent key leaves coupon null, so callers of
     * getCoupon must check before reading it.
     */
    public static class OrderCoupon implements Serializable {
        private static final long serialVersionUID = 8426579040393370541L;

        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("mininum")
        private String mininum;
        /**
         * Mapped from amount inside the coupon object, a different key scope from the outer amount
         * that fills originPrice.
         */
        @Expose
        @SerializedName("amount")
        private String couponAmount;

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getId() {
            return id;
        }

        public String getMininum() {
            return mininum;
        }

        public String getName() {
            return name;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMininum(String mininum) {
            this.mininum = mininum;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "OrderCoupon{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", mininum='" + mininum + '\'' +
                    ", couponAmount='" + couponAmount + '\'' +
                    '}';
        }
    }
}
