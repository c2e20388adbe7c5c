/*
 * Holds one settlement order record parsed by Gson: teacher and user ids as longs, an order id,
 * amounts kept as strings (settle, coupon, base and divided), a commission rate string, ident id,
 * level, creation time, source uid and settle category, plus a nested User with profile fields.
 * Every field carries @Expose, so a Gson restricted to exposed fields fills them all. Setters are
 * plain void methods, unlike the chaining setters of the income models.
 */
package com.talvavan.mine.money.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 结算订单
 */
public class SettleOrderListModel implements Serializable {

    /**
     * @filed teacher_uid
     */
    @Expose
    @SerializedName("teacher_uid")
    private long teacherUid;

    /**
     * @filed uid
     */
    @Expose
    @SerializedName("uid")
    private long uid;

    /**
     * @filed settle_amount
     */
    @Expose
    @SerializedName("settle_amount")
    private String settleAmount;

    /**
     * The Java name and JSON key differ: the coupon_money key lands in discountAmount, so
     * getDiscountAmount returns whatever coupon_money held.
     */
    @Expose
    @SerializedName("coupon_money")
    private String discountAmount;


    /**
     * @filed amount
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    /**
     * @filed comission_rate
     */
    @Expose
    @SerializedName("comission_rate")
    private String comissionRate;

    /**
     * Read as an int; it stays 0 when the key is absent, so 0 can't be told apart from missing.
     */
    @Expose
    @SerializedName("ident_id")
    private int identId;


    /**
     * @filed user
     */
    @Expose
    @SerializedName("user")
    private User user;

    /**
     * @filed level
     */
    @Expose
    @SerializedName("level")
    private int level;

    /**
     * @filed create_time
     */
    @Expose
    @SerializedName("create_time")
    private String createTime;

    /**
     * @filed from_uid
     */
    @Expose
    @SerializedName("from_uid")
    private String fromUid;

    /**
     * 订单ID
     */
    @Expose
    @SerializedName("order_id")
    private String orderId;

    /**
     * settle_cate arrives as a string, the same key and type as SubAmountModel's settleCate.
     */
    @Expose
    @SerializedName("settle_cate")
    private String settleCate;

    /**
     * 分成金额
     */
    @Expose
    @SerializedName("divided_money")
    private String dividedAmount;

    /**
     * Returns the raw amount string from the response, or null when the key was absent; format or
     * parse it where it is used.
     */
    public String getAmount() {
        return amount;
    }

    /**
     * Returns the comission_rate text unparsed; no range is checked here.
     */
    public String getComissionRate() {
        return comissionRate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getFromUid() {
        return fromUid;
    }

    public int getIdentId() {
        return identId;
    }

    public int getLevel() {
        return level;
    }

    public String getSettleAmount() {
        return settleAmount;
    }

    /**
     * Both ids are longs, unlike fromUid and User.id, which are strings; a missing key leaves 0,
     * and a non-numeric value makes Gson fail the parse.
     */
    public long getTeacherUid() {
        return teacherUid;
    }

    public long getUid() {
        return uid;
    }

    /**
     * Returns the nested user object, or null when the response has no user key.
     */
    public User getUser() {
        return user;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getDividedAmount() {
        return dividedAmount;
    }

    public String getSettleCate() {
        return settleCate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setComissionRate(String comissionRate) {
        this.comissionRate = comissionRate;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setIdentId(int identId) {
        this.identId = identId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSettleAmount(String settleAmount) {
        this.settleAmount = settleAmount;
    }

    public void setTeacherUid(long teacherUid) {
        this.teacherUid = teacherUid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setDividedAmount(String dividedAmount) {
        this.dividedAmount = dividedAmount;
    }

    public void setSettleCate(String settleCate) {
        this.settleCate = settleCate;
    }

    /**
     * Profile of the user tied to the order, with id and uc_open_id kept as strings. It implements
     * Serializable so the whole record can be serialized with it.
     */
    public static class User implements Serializable {

        /**
         * @filed avatar
         */
        @Expose
        @SerializedName("avatar")
        private String avatar;

        /**
         * @filed id
         */
        @Expose
        @SerializedName("id")
        private String id;


        /**
         * @filed nickname
         */
        @Expose
        @SerializedName("nickname")
        private String nickname;

        /**
         * @filed uc_open_id
         */
        @Expose
        @SerializedName("uc_open_id")
        private String ucOpenId;

        /**
         * Each getter returns the parsed string as is, or null when its key was missing.
         */
        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUcOpenId() {
            return ucOpenId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUcOpenId(String ucOpenId) {
            this.ucOpenId = ucOpenId;
        }
    }
}
