/*
 * Adds a coupon payload to SendMsgModel, read by Gson from the coupon key into a CouponMsg.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.CouponMsg;

/**
 * 优惠券消息返回体
 */
public class CouponMsgModel extends SendMsgModel {

    private static final long serialVersionUID = 6271215873002128876L;


    @SerializedName("coupon")
    private CouponMsg coupon;

    public CouponMsg getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponMsg coupon) {
        this.coupon = coupon;
    }

    /**
     * Prints only the coupon field, through CouponMsg's own toString, and leaves out
     * SendMsgModel's fields.
     */
    @Override
    public String toString() {
        return "CouponMsgResponse{" +
                "coupon=" + coupon +
                '}';
    }
}
