package com.lanvovo.dashi.consultservice.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A service's price with its SVIP offer, read from the price model a caller hands the pay window as JSON.
 */
public class SVipPriceModel implements Serializable {
    @SerializedName("order_amount")
    private String orderAmount;
    @SerializedName("final_price")
    private String finalPrice;
    @SerializedName("svip_order_amount")
    private String sVipOrderAmount;
    @SerializedName("svip")
    private SVipBean sVipBean;
    @SerializedName("svip_service")
    private SVipServiceBean sVipServiceBean;

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getsVipOrderAmount() {
        return sVipOrderAmount;
    }

    public SVipBean getsVipBean() {
        return sVipBean;
    }

    public SVipServiceBean getsVipServiceBean() {
        return sVipServiceBean;
    }

    public static class SVipBean implements Serializable {
        private String amount;
        @SerializedName("is_open")
        private boolean isOpen;
        private List<String> tags;

        public String getAmount() {
            return amount;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public List<String> getTags() {
            return tags;
        }
    }

    public static class SVipServiceBean implements Serializable {
        @SerializedName("coupon_amount")
        private String couponAmount;
        @SerializedName("desc")
        private DescBean descBean;
        @SerializedName(value = "final_price", alternate = "total_price")
        private String totalPrice;
        @SerializedName("save_amount")
        private String saveAmount;

        public String getCouponAmount() {
            return couponAmount;
        }

        public DescBean getDescBean() {
            return descBean;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getSaveAmount() {
            return saveAmount;
        }

        public static class DescBean implements Serializable {
            @SerializedName("highlight")
            private List<String> highlightList;
            private String text;

            public List<String> getHighlightList() {
                return highlightList;
            }

            public String getText() {
                return text;
            }
        }
    }
}
