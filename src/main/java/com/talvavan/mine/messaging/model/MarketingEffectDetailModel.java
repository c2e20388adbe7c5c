package com.talvavan.mine.messaging.model;

import java.io.Serializable;

/**
 * One sent mass message: to whom, what, when, and its effect (read, answered, coupons taken and
 * used).
 */
public class MarketingEffectDetailModel implements Serializable {
    public int id;
    public String title;
    public int status;
    public long send_time;
    public String content;
    public int target_type;
    public String target_title;
    public int send_num;
    public int read_num;
    public int reply_num;
    public NewCouponItemModel coupon;
    public int receive_coupon_num;
    public int use_coupon_num;
}
