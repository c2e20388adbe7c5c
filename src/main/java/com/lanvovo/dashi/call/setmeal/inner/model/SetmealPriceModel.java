/*
 * Holds the price quote for a set meal as parsed by Gson: a coupon, the final and original prices
 * as strings, and a first-payment flag with its description. Gson works on the fields, so the keys
 * come from @SerializedName or, for coupon, from the field name.
 */
package com.lanvovo.dashi.call.setmeal.inner.model;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;

import java.io.Serializable;

public class SetmealPriceModel implements Serializable {


    private static final long serialVersionUID = -1154634216100880215L;

    private IMServerCardModel.Coupon coupon;
    @SerializedName("final_price")
    private String finalPrice;
    @SerializedName("first_pay_desc")
    private String firstPayDesc;
    /**
     * Read from "is_first_pay"; when the key is absent it stays false.
     */
    @SerializedName("is_first_pay")
    private boolean isFirstpay;
    /**
     * The original price is read from the key "price", not "origin_price".
     */
    @SerializedName("price")
    private String originPrice;

    public IMServerCardModel.Coupon getCoupon() {
        return coupon;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getFirstPayDesc() {
        return firstPayDesc;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public boolean isFirstpay() {
        return isFirstpay;
    }

    public void setCoupon(IMServerCardModel.Coupon coupon) {
        this.coupon = coupon;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setFirstPayDesc(String firstPayDesc) {
        this.firstPayDesc = firstPayDesc;
    }

    public void setFirstpay(boolean firstpay) {
        isFirstpay = firstpay;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }
}
