/*
 * Holds the call-balance reply that Gson reads from JSON, including a nested CallPackage range and
 * a Teacher profile, and can also be passed through Java serialization. Each annotated field takes
 * its value from the JSON key in its @SerializedName, and fields without one use their own name as
 * the key. Callers read values through the getters. enableCall turns the numeric vocStatus into a
 * yes-or-no answer on whether a call may start.
 */
package com.lanvovo.dashi.call.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;

import java.io.Serializable;

public class RemainInfoModel implements Serializable {
    /**
     * Fixed so that serialized copies still load after compatible edits; changing it makes earlier
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -3421437515701610458L;
    /**
     * Gson fills a field only when its key is present in the JSON; a missing key leaves the
     * default, so object fields may stay null and numbers stay 0.
     */
    @Expose
    @SerializedName("voc_package_minute")
    private CallPackage callPackage;
    @Expose
    @SerializedName("voc_freecall_time")
    private long vocFreeCallTime;
    @Expose
    @SerializedName("voc_package_finish_duration")
    private long useDuration;
    @Expose
    @SerializedName("voc_package_last_duration")
    private long remainDuration;
    @Expose
    @SerializedName("voc_minute_price")
    private String vocMinutePrice;
    @Expose
    @SerializedName("first_pay_desc")
    private String firstPayDesc;
    @Expose
    @SerializedName("is_first_pay")
    private boolean isFirstpay;
    @Expose
    @SerializedName("voc_status")
    private int vocStatus;
    @Expose
    @SerializedName("is_call")
    private boolean isCalling;

    @SerializedName("svip_tip")
    private String sVipTip;

    private IMServerCardModel.Coupon coupon;
    private Teacher teacher;

    /**
     * True only when vocStatus is exactly 1; an absent voc_status leaves 0, and that or any other
     * value, such as 2, gives false.
     */
    public boolean enableCall() {
        return getVocStatus() == 1;
    }

    public CallPackage getCallPackage() {
        return callPackage;
    }

    public IMServerCardModel.Coupon getCoupon() {
        return coupon;
    }

    public String getFirstPayDesc() {
        return firstPayDesc;
    }

    public long getRemainDuration() {
        return remainDuration;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    public long getUseDuration() {
        return useDuration;
    }

    public long getVocFreeCallTime() {
        return vocFreeCallTime;
    }

    public String getVocMinutePrice() {
        return vocMinutePrice;
    }

    public int getVocStatus() {
        return vocStatus;
    }

    public String getsVipTip() {
        return sVipTip;
    }

    public boolean isCalling() {
        return isCalling;
    }

    public boolean isFirstpay() {
        return isFirstpay;
    }

    public void setCallPackage(CallPackage callPackage) {
        this.callPackage = callPackage;
    }

    public void setCalling(boolean calling) {
        isCalling = calling;
    }

    public void setCoupon(IMServerCardModel.Coupon coupon) {
        this.coupon = coupon;
    }

    public void setFirstPayDesc(String firstPayDesc) {
        this.firstPayDesc = firstPayDesc;
    }

    public void setFirstpay(boolean firstpay) {
        isFirstpay = firstpay;
    }

    public void setRemainDuration(long remainDuration) {
        this.remainDuration = remainDuration;
    }

    public void setTeacher(Teacher teacher) {
        this.teacher = teacher;
    }

    public void setUseDuration(long useDuration) {
        this.useDuration = useDuration;
    }

    public void setVocFreeCallTime(long vocFreeCallTime) {
        this.vocFreeCallTime = vocFreeCallTime;
    }

    public void setVocMinutePrice(String vocMinutePrice) {
        this.vocMinutePrice = vocMinutePrice;
    }

    public void setVocStatus(int vocStatus) {
        this.vocStatus = vocStatus;
    }

    public void setsVipTip(String sVipTip) {
        this.sVipTip = sVipTip;
    }

    /**
     * A plain min and max pair read from the object under voc_package_minute; nothing checks that
     * min is at most max.
     */
    public static class CallPackage implements Serializable {
        private static final long serialVersionUID = -859840047350120138L;
        private int min;
        private int max;

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setMin(int min) {
            this.min = min;
        }
    }

    /**
     * id, nickname and avatar map to JSON keys of the same names, so renaming those fields changes
     * what Gson reads; only jobTitle is remapped, from job_title.
     */
    public static class Teacher implements Serializable {
        private static final long serialVersionUID = 4732097500799134324L;
        private String id;
        private String nickname;
        @SerializedName("job_title")
        private String jobTitle;
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
