/*
 * Holds one coupon entry read from JSON by Gson, with each server key mapped to a field through
 * @SerializedName, plus three client-side flags that no key maps to. Instances travel inside
 * CouponResponseModel's list, and the Serializable marker lets them be written with Java
 * serialization. The accessors are plain gets and sets with no checks or conversion.
 */
package com.lanvovo.dashi.answer.teacher.coupon.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponListModel implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class changes; changing it makes
     * earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 9183770953760778979L;

    @SerializedName("created_time")
    private long createTime;
    @SerializedName("is_public")
    private int isPublic;
    @SerializedName("type")
    private int type;
    @SerializedName("desc")
    private String describe;
    /**
     * Counts and money values are kept as String, exactly as they arrive, so callers parse them
     * themselves; a missing key leaves the field null.
     */
    @SerializedName("received_num")
    private String receiveNum;
    @SerializedName("use_num")
    private String useNum;
    /**
     * The JSON key is "expired" while the field is expireDay; an absent key leaves the int at 0.
     */
    @SerializedName("expired")
    private int expireDay;
    @SerializedName("id")
    private String id;
    @SerializedName("amount")
    private String amount;
    @SerializedName("show_community")
    private int showCommunity;
    /**
     * Bound to the key exactly as written, "mininum"; keys are matched by exact string, so any
     * other key leaves this null.
     */
    @SerializedName("mininum")
    private String requireAmount;
    private boolean isOnline;
    private boolean canOperate;
    private boolean isSelect;

    public long getCreateTime() {
        return createTime;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public int getType() {
        return type;
    }

    public String getDescribe() {
        return describe;
    }

    public String getReceiveNum() {
        return receiveNum;
    }

    public String getUseNum() {
        return useNum;
    }

    public int getExpireDay() {
        return expireDay;
    }

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public int getShowCommunity() {
        return showCommunity;
    }

    public String getRequireAmount() {
        return requireAmount;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isCanOperate() {
        return canOperate;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setReceiveNum(String receiveNum) {
        this.receiveNum = receiveNum;
    }

    public void setUseNum(String useNum) {
        this.useNum = useNum;
    }

    public void setExpireDay(int expireDay) {
        this.expireDay = expireDay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setShowCommunity(int showCommunity) {
        this.showCommunity = showCommunity;
    }

    public void setRequireAmount(String requireAmount) {
        this.requireAmount = requireAmount;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setCanOperate(boolean canOperate) {
        this.canOperate = canOperate;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
