/*
 * Server response for a paid consult order. It holds the platform and third-party order ids, a
 * general pay URL plus per-channel WeChat and Alipay URLs, an Alipay parameter string, a
 * free-order flag, and the original and final amounts as strings. Discount and coupon details come
 * in two nested objects with their own toString. Every field carries @Expose, so a Gson that
 * requires it reads the whole tree.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayConsultRoomServerModel implements Serializable {
    private static final long serialVersionUID = -8185151042900533436L;
    @Expose
    @SerializedName("discount")
    private Orderdiscount discount;

    // 第三方订单id
    @Expose
    @SerializedName("third_order_id")
    private String thirdOrderId;

    // 平台订单id
    @Expose
    @SerializedName("out_trade_no")
    private String outTradeNo;

    // 支付地址
    @Expose
    @SerializedName("pay_url")
    private String payUrl;

    // 是否免单
    @Expose
    @SerializedName("is_free")
    private boolean isFree;

    // 订单原价
    @Expose
    @SerializedName("amount")
    private String originPrice;

    // 最终金额
    @Expose
    @SerializedName("final_amount")
    private String finalPrice;

    /**
     * Kept as the server's string under alipay_parameters and handed back unparsed by
     * getAliPayData.
     */
    @Expose
    @SerializedName("alipay_parameters")
    private String aliPayData;

    @Expose
    @SerializedName("wechat_pay_url")
    private String wechatPayUrl;

    @Expose
    @SerializedName("alipay_pay_url")
    private String alipayPayUrl;

    @Expose
    @SerializedName("order_coupon")
    private OrderCoupon coupon;

    @Override
    public String toString() {
        // Builds the text by concatenation, so null fields print as null, and discount and coupon
        // print through their own toString. The coupon is wrapped in quotes even though it is an
        // object. The WeChat and Alipay URLs and aliPayData are left out.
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

    public String getWechatPayUrl() {
        return wechatPayUrl;
    }

    public void setWechatPayUrl(String wechatPayUrl) {
        this.wechatPayUrl = wechatPayUrl;
    }

    public String getAlipayPayUrl() {
        return alipayPayUrl;
    }

    public void setAlipayPayUrl(String alipayPayUrl) {
        this.alipayPayUrl = alipayPayUrl;
    }

    public String getAliPayData() {
        return aliPayData;
    }

    public void setAliPayData(String aliPayData) {
        this.aliPayData = aliPayData;
    }

    public String getThirdOrderId() {
        return thirdOrderId;
    }

    public void setThirdOrderId(String thirdOrderId) {
        this.thirdOrderId = thirdOrderId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    /**
     * Gson reads is_free as JSON true or false, or the strings "true" and "false". A number there
     * fails to parse.
     */
    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    /**
     * Holds the JSON amount value as a string, so any arithmetic must parse it first.
     */
    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    /**
     * Holds final_amount for the whole order. Orderdiscount has its own finalPrice from
     * final_price, and the two are separate values.
     */
    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public Orderdiscount getDiscount() {
        return discount;
    }

    public void setDiscount(Orderdiscount discount) {
        this.discount = discount;
    }

    public OrderCoupon getCoupon() {
        return coupon;
    }

    public void setCoupon(OrderCoupon coupon) {
        this.coupon = coupon;
    }

    /**
     * Discount block under the discount key. Its flags are ints and its prices are strings, as the
     * server sends them.
     */
    public static class Orderdiscount implements Serializable {
        private static final long serialVersionUID = 6801353774393992764L;

        //        订单折扣是否展示
        @Expose
        @SerializedName("is_discount")
        private int isDiscount;
        @Expose
        @SerializedName("is_limit_discount")
        private int isLimitDiscount;
        //        折扣
        @Expose
        @SerializedName("discount")
        private String discount;
        //        折扣价格
        @Expose
        @SerializedName("discount_price")
        private String discountPrice;
        //        最终价格
        @Expose
        @SerializedName("final_price")
        private String finalPrice;

        public int getIsDiscount() {
            return isDiscount;
        }

        public void setIsDiscount(int isDiscount) {
            this.isDiscount = isDiscount;
        }

        public int getIsLimitDiscount() {
            return isLimitDiscount;
        }

        public void setIsLimitDiscount(int isLimitDiscount) {
            this.isLimitDiscount = isLimitDiscount;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(String finalPrice) {
            this.finalPrice = finalPrice;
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
     * Coupon under order_coupon. The key is spelled mininum in the JSON and must stay spelled that
     * way for Gson to fill the field.
     */
    public static class OrderCoupon implements Serializable {
        private static final long serialVersionUID = 8426579040393370541L;
        @Expose
        @SerializedName("amount")
        private String couponAmount;
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("mininum")
        private String mininum;
        @Expose
        @SerializedName("name")
        private String name;

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMininum() {
            return mininum;
        }

        public void setMininum(String mininum) {
            this.mininum = mininum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // Lists id first, then name, mininum and amount; any null field prints as null.
            return "OrderCoupon{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", mininum='" + mininum + '\'' +
                    ", couponAmount='" + couponAmount + '\'' +
                    '}';
        }
    }
}
