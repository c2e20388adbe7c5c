package com.talvavan.mine.messaging.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One of the teacher's coupons (the /teacher/coupons_list fields) that a mass message can carry.
 */
public class NewCouponItemModel implements Serializable {
    public int id;
    public int type;
    public String amount;
    @SerializedName("mininum")
    public String requireAmount;
    @SerializedName("expired")
    public int expireDay;
    @SerializedName("desc")
    public String describe;
    @SerializedName("created_time")
    public long createTime;
    @SerializedName("received_num")
    public String receiveNum;
    @SerializedName("use_num")
    public String useNum;
    public transient boolean isSelected;
}
