package com.talvavan.pay.model;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

/**
 * One order to pay through the pay library: the plugin and order it belongs to, who pays, the
 * coupon to use and, for store billing, the product (sku).
 */
public class PayParams implements Serializable {
    public static final String EXTRA_KEY = "com_talvavan_pay_params";
    private static final String DEFAULT_PAY_ACTIVITY = "com.talvavan.pay.PayActivity";

    private String pluginId;
    private String orderId;
    private String userId;
    private String sku;
    private boolean useCoupon;
    private String couponAppId;
    private String couponRule;
    private String couponExtend;
    private String couponExtend2;

    public static PayParams genPayParams(String pluginId, String orderId) {
        PayParams params = new PayParams();
        params.pluginId = pluginId;
        params.orderId = orderId;
        return params;
    }

    /**
     * Opens the pay page for these params: the given activity class, or the pay library's own
     * page when none is given.
     *
     * @throws ClassNotFoundException when no activity is given and the pay library is absent
     */
    public static void startPay(Activity activity, PayParams params, Class<?> activityClass) throws ClassNotFoundException {
        Class<?> target = activityClass != null ? activityClass : Class.forName(DEFAULT_PAY_ACTIVITY);
        Intent intent = new Intent(activity, target);
        intent.putExtra(EXTRA_KEY, params);
        activity.startActivity(intent);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setUseCoupon(boolean useCoupon) {
        this.useCoupon = useCoupon;
    }

    public void setCouponAppId(String couponAppId) {
        this.couponAppId = couponAppId;
    }

    public void setCouponRule(String couponRule) {
        this.couponRule = couponRule;
    }

    public void setCouponExtend(String couponExtend) {
        this.couponExtend = couponExtend;
    }

    public void setCouponExtend2(String couponExtend2) {
        this.couponExtend2 = couponExtend2;
    }
}
