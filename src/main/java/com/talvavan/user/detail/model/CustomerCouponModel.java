/*
 * Holds one coupon parsed from JSON by Gson. Each field is mapped to its payload key through
 * @SerializedName, and the class is Serializable with a fixed serialVersionUID. Every accessor is
 * a plain getter or setter.
 */
package com.talvavan.user.detail.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerCouponModel implements Serializable {
    /**
     * A fixed UID keeps already serialized instances readable after compatible field changes,
     * instead of failing on a computed mismatch.
     */
    private static final long serialVersionUID = -4577209012939713497L;
    /**
     * The key is matched exactly as written, so renaming the field is harmless but changing this
     * string is not.
     */
    @SerializedName("mininum")
    private String requireAmount;
    /**
     * When "coupon_type" is absent, type keeps the int default 0.
     */
    @SerializedName("coupon_type")
    private int type;
    @SerializedName("name")
    private String describe;
    /**
     * Both times are longs that default to 0 when their keys are missing.
     */
    @SerializedName("end_time")
    private long endTime;
    @SerializedName("begin_time")
    private long beginTime;
    /**
     * teacherInfo is parsed as a nested object and is null when "teacher" is absent.
     */
    @SerializedName("teacher")
    private CouponTeacherInfo teacherInfo;
    @SerializedName("amount")
    private String amount;

    public String getAmount() {
        return this.amount;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public String getDescribe() {
        return this.describe;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String getRequireAmount() {
        return this.requireAmount;
    }

    public CouponTeacherInfo getTeacherInfo() {
        return this.teacherInfo;
    }

    public int getType() {
        return this.type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setRequireAmount(String requireAmount) {
        this.requireAmount = requireAmount;
    }

    public void setTeacherInfo(CouponTeacherInfo teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public void setType(int type) {
        this.type = type;
    }
}
