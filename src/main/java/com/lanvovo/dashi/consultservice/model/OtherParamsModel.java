package com.lanvovo.dashi.consultservice.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Amounts of an order paid in the pay window: the amount, what is paid and the coupon taken off.
 */
public class OtherParamsModel implements Serializable {
    private String amount;
    @SerializedName("pay_amount")
    private String payAmount;
    @SerializedName("coupon")
    private CouponBean couponBean;

    public String getAmount() {
        return amount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public CouponBean getCouponBean() {
        return couponBean;
    }

    public static class CouponBean implements Serializable {
        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
