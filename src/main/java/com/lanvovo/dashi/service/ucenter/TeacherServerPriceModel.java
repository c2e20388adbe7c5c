package com.lanvovo.dashi.service.ucenter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * What a teacher's service costs the user: the order amount, discount, coupon and final price, and
 * the SVIP prices.
 */
public class TeacherServerPriceModel implements Serializable {
    private String id;
    @SerializedName("func_type")
    private String funcType;
    private float discount;
    @SerializedName("order_amount")
    private String orderAmount;
    @SerializedName("final_price")
    private String finalPrice;
    @SerializedName("coupon_amount")
    private float couponAmount;
    private Coupon coupon;
    @SerializedName("svip_order_amount")
    private String sVipOrderAmount;
    @SerializedName("save_amount")
    private double saveAmount;
    @SerializedName("original_price_discount_tag")
    private String originalPriceDiscountTag;
    @SerializedName("svip_price_discount_tag")
    private String sVipPriceDiscountTag;
    @SerializedName("svip")
    private SVipBean sVipBean;
    @SerializedName("svip_service")
    private SVipServiceBean sVipServiceBean;

    public String getId() {
        return id;
    }

    public String getFuncType() {
        return funcType;
    }

    public float getDiscount() {
        return discount;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public float getCouponAmount() {
        return couponAmount;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public String getsVipOrderAmount() {
        return sVipOrderAmount;
    }

    public double getSaveAmount() {
        return saveAmount;
    }

    public String getOriginalPriceDiscountTag() {
        return originalPriceDiscountTag;
    }

    public String getsVipPriceDiscountTag() {
        return sVipPriceDiscountTag;
    }

    public SVipBean getsVipBean() {
        return sVipBean;
    }

    public SVipServiceBean getsVipServiceBean() {
        return sVipServiceBean;
    }

    public static class Coupon implements Serializable {
        @SerializedName("coupon_amount")
        private String couponAmount;
        private String mininum;

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getMininum() {
            return mininum;
        }
    }

    public static class SVipBean implements Serializable {
        @SerializedName("is_open")
        private boolean open;
        /**
         * The line under the SVIP switch on the pay screen.
         */
        private SVipServiceBean.DescBean desc;

        public boolean isOpen() {
            return open;
        }

        public SVipServiceBean.DescBean getDescBean() {
            return desc;
        }
    }

    public static class SVipServiceBean implements Serializable {
        private String price;
        @SerializedName("save_amount")
        private String saveAmount;
        private DescBean desc;

        public String getPrice() {
            return price;
        }

        public String getSaveAmount() {
            return saveAmount;
        }

        public DescBean getDescBean() {
            return desc;
        }

        public static class DescBean implements Serializable {
            private String text;
            private List<String> highlight;

            public String getText() {
                return text;
            }

            public List<String> getHighlightList() {
                return highlight;
            }
        }
    }
}
