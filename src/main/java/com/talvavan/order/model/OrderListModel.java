/*
 * Holds one page of an order list as Gson reads it from JSON. The outer object carries the rows,
 * the paging data and a teacher record. Each row is a nested ListModel holding one order's asker,
 * money, time and state values, most of them as raw strings. Every field is marked @Expose except
 * hours and birthday in ListModel, so a Gson built to skip unmarked fields fills all fields but
 * those two. Many row fields take alternate JSON keys, so one class can read rows whose keys are
 * spelled differently.
 */
package com.talvavan.order.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.service.login.model.User;
import com.talvavan.service.order.ImageInfoModel;
import com.talvavan.teacherbase.http.Pager;

import java.io.Serializable;
import java.util.List;

public class OrderListModel implements Serializable {
    /**
     * Declared explicitly so the serialized form keeps its identity when members change; changing
     * this number makes earlier serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4050378006735660222L;
    /**
     * Stays null when the JSON has no "list" key, so check it before iterating; an empty JSON
     * array gives an empty list instead.
     */
    @Expose
    private List<ListModel> list;
    /**
     * Copied from the "pager" key as it stands; nothing in this class reads or changes it.
     */
    @Expose
    private Pager pager;
    /**
     * Filled from the "teacher" key and null when that key is absent.
     */
    @Expose
    private User teacher;

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this model.
     */
    public List<ListModel> getList() {
        return list;
    }

    public Pager getPager() {
        return pager;
    }

    public User getTeacher() {
        return teacher;
    }

    public void setList(List<ListModel> list) {
        this.list = list;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    public void setTeacher(User teacher) {
        this.teacher = teacher;
    }

    /**
     * Static nested class, so Gson can create rows without an enclosing OrderListModel instance;
     * each row is one order entry.
     */
    public static class ListModel implements Serializable {

        /**
         * Kept separate from the outer class's UID, because each serializable class carries its
         * own.
         */
        private static final long serialVersionUID = -8918791623954255457L;
        /**
         * Gson reads either "ask_avatar" or "avatar" into this field; if a row has both, the one
         * later in the JSON wins, so {"ask_avatar":"a.png","avatar":"b.png"} leaves "b.png".
         * Serializing always writes "ask_avatar".
         */
        @Expose
        @SerializedName(value = "ask_avatar", alternate = "avatar")
        private String askAvatar;
        /**
         * The primary name here is "level_image", with "ask_level_image" as the alternate, so
         * serializing writes "level_image".
         */
        @Expose
        @SerializedName(value = "level_image", alternate = "ask_level_image")
        private String askLevelImg;
        @Expose
        @SerializedName(value = "ask_nickname", alternate = "nickname")
        private String askNickname;
        /**
         * Either "ask_time" or "create_time" lands here as raw text; nothing in this class parses
         * it into a date.
         */
        @Expose
        @SerializedName(value = "ask_time", alternate = "create_time")
        private String askTime;
        @Expose
        @SerializedName(value = "ask_uid", alternate = "uid")
        private String askUid;
        /**
         * Reads "id" or "ask_id"; this is a separate field from orderId, which takes only
         * "order_id".
         */
        @Expose
        @SerializedName(value = "id", alternate = "ask_id")
        private String id;

        @Expose
        private String star;

        @Expose
        @SerializedName("end_time")
        private String endTime;

        @Expose
        @SerializedName("refund_time")
        private String refundTime;

        /**
         * Read from the key "status" as text; askStatus is a separate int field read from
         * "ask_status".
         */
        @Expose
        private String status;


        /**
         * A primitive, so a missing key leaves 0, and that can't be told apart from a 0 that was
         * actually sent.
         */
        @Expose
        private int gender;//性别

        /**
         * This flag is kept as a string, so callers compare it as text rather than test a boolean.
         */
        @Expose
        @SerializedName("is_first_discount")
        private String isFirstDiscount;



        /**
         * From here on, money values are strings holding the JSON text unchanged, so this class
         * does no rounding; parse them before doing arithmetic.
         */
        @Expose
        @SerializedName("settle_comission")
        private String settleComission;
        @Expose
        @SerializedName("settle_price")
        private String settlePrice;
        /**
         * The Java name differs from the key: dividedAmount reads "divided_money", and
         * discountAmount below reads "coupon_money", so match responses by key rather than by
         * field name.
         */
        @Expose
        @SerializedName("divided_money")
        private String dividedAmount;
        @Expose
        @SerializedName("order_amount")
        private String orderAmount;
        @Expose
        @SerializedName("coupon_money")
        private String discountAmount;

        @Expose
        @SerializedName("pay_time")
        private String payTime;//支付时间
        @Expose
        @SerializedName("service_name")
        private String serviceName;//商品
        @Expose
        @SerializedName("user_name")
        private String userName;//用户姓名
        /**
         * Read from "ask_money" and kept apart from orderAmount, which comes from "order_amount".
         */
        @Expose
        @SerializedName(value = "ask_money")
        private String askMoney;
        @Expose
        @SerializedName(value = "order_id")
        private String orderId;//订单ID
        /**
         * Both askStatus and askType are ints, so a row without these keys reports 0 for each.
         */
        @Expose
        @SerializedName(value = "ask_status")
        private int askStatus;
        @Expose
        @SerializedName(value = "ask_type")
        private int askType;
        @Expose
        private String ask;
        private String hours;
        @Expose
        @SerializedName(value = "is_evaluate")
        private int isEvaluate;
        @Expose
        @SerializedName(value = "is_delete")
        private int isDelete;
        @Expose
        @SerializedName(value = "is_cause")
        private int isCause;
        /**
         * A primitive boolean that defaults to false when "is_priority" is absent; it is read
         * through isPriority() and written through setPriority.
         */
        @Expose
        @SerializedName(value = "is_priority")
        private boolean isPriority;

        @Expose
        @SerializedName("mess_id")
        private String messId;
        /**
         * Null, not an empty list, when "image_info" is missing.
         */
        @Expose
        @SerializedName("image_info")
        private List<ImageInfoModel> imageInfo;
        private String birthday;
        /**
         * Raw text from "media_time"; no conversion is done here.
         */
        @Expose
        @SerializedName("media_time")
        private String mediaTime;

        public String getAsk() {
            return ask;
        }

        public String getAskAvatar() {
            return askAvatar;
        }

        public String getAskLevelImg() {
            return askLevelImg;
        }

        public String getAskMoney() {
            return askMoney;
        }

        public String getAskNickname() {
            return askNickname;
        }

        public int getAskStatus() {
            return askStatus;
        }

        public String getAskTime() {
            return askTime;
        }

        public int getAskType() {
            return askType;
        }

        public String getAskUid() {
            return askUid;
        }


        public String getBirthday() {
            return birthday;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getGender() {
            return gender;
        }

        public String getHours() {
            return hours;
        }

        public String getId() {
            return id;
        }

        public List<ImageInfoModel> getImageInfo() {
            return imageInfo;
        }

        public int getIsCause() {
            return isCause;
        }

        public int getIsEvaluate() {
            return isEvaluate;
        }


        public String getIsFirstDiscount() {
            return isFirstDiscount;
        }


        public String getMediaTime() {
            return mediaTime;
        }

        public String getMessId() {
            return messId;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPayTime() {
            return payTime;
        }


        public String getRefundTime() {
            return refundTime;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getSettleComission() {
            return settleComission;
        }

        public String getSettlePrice() {
            return settlePrice;
        }


        public String getStar() {
            return star;
        }

        public String getStatus() {
            return status;
        }

        public String getUserName() {
            return userName;
        }


        /**
         * Named like a boolean accessor, but it returns the raw int from "is_delete", so callers
         * compare it against a number.
         */
        public int isDelete() {
            return isDelete;
        }

        public boolean isPriority() {
            return isPriority;
        }

        public void setAsk(String ask) {
            this.ask = ask;
        }

        public void setAskAvatar(String askAvatar) {
            this.askAvatar = askAvatar;
        }

        /**
         * Unlike the other setters, this one returns the row itself, so it can be chained; for
         * example, new ListModel().setAskLevelImg(url) yields the new row.
         */
        public ListModel setAskLevelImg(String askLevelImg) {
            this.askLevelImg = askLevelImg;
            return this;
        }

        public void setAskMoney(String askMoney) {
            this.askMoney = askMoney;
        }

        public void setAskNickname(String askNickname) {
            this.askNickname = askNickname;
        }

        public void setAskStatus(int askStatus) {
            this.askStatus = askStatus;
        }

        public void setAskTime(String askTime) {
            this.askTime = askTime;
        }

        public void setAskType(int askType) {
            this.askType = askType;
        }

        public void setAskUid(String askUid) {
            this.askUid = askUid;
        }


        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }


        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHours(String hours) {
            this.hours = hours;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageInfo(List<ImageInfoModel> imageInfo) {
            this.imageInfo = imageInfo;
        }

        public void setIsCause(int isCause) {
            this.isCause = isCause;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsEvaluate(int isEvaluate) {
            this.isEvaluate = isEvaluate;
        }

        public void setIsFirstDiscount(String isFirstDiscount) {
            this.isFirstDiscount = isFirstDiscount;
        }


        public void setMediaTime(String mediaTime) {
            this.mediaTime = mediaTime;
        }

        public void setMessId(String messId) {
            this.messId = messId;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        /**
         * The parameter drops the "is" prefix but is stored in isPriority, which Gson maps to
         * "is_priority".
         */
        public void setPriority(boolean priority) {
            isPriority = priority;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setSettleComission(String settleComission) {
            this.settleComission = settleComission;
        }

        public void setSettlePrice(String settlePrice) {
            this.settlePrice = settlePrice;
        }


        public void setStar(String star) {
            this.star = star;
        }


        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }


        public String getDividedAmount() {
            return dividedAmount;
        }

        public void setDividedAmount(String dividedAmount) {
            this.dividedAmount = dividedAmount;
        }

        /**
         * Returns the value Gson filled from "coupon_money".
         */
        public String getDiscountAmount() {
            return discountAmount;
        }

        /**
         * Sets the field that serialization writes under "coupon_money".
         */
        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }
    }

}
