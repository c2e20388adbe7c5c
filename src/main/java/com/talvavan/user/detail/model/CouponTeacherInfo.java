package com.talvavan.user.detail.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The teacher who issued a customer's coupon.
 */
public class CouponTeacherInfo implements Serializable {
    private static final long serialVersionUID = 4021876493320518147L;
    @SerializedName("uid")
    private String uid;
    @SerializedName("nickname")
    private String nickname;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }
}
