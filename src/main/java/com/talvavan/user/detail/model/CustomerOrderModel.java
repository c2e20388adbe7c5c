/*
 * Holds one order or question record parsed by Gson. transToUserInfoStr turns a few profile fields
 * into a one-line summary. Several fields accept an alternate JSON key, so the same class reads
 * more than one payload shape. Some setters return this for chaining while others return void, so
 * a chain ends at the first void setter. Fields without @Expose are skipped by a Gson that
 * requires @Expose but are read by a default Gson.
 */
package com.talvavan.user.detail.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.service.login.model.User;

import java.io.Serializable;

public class CustomerOrderModel implements Serializable {
    private static final long serialVersionUID = -6919377186940800429L;
    /**
     * Either "ask_avatar" or "avatar" fills askAvatar; if both are present, Gson keeps the one
     * that appears last.
     */
    @Expose
    @SerializedName(alternate = {"avatar"}, value = "ask_avatar")
    private String askAvatar;
    @Expose
    @SerializedName("ask_money")
    private String askMoney;
    /**
     * The nickname is read from "ask_nickname" or from "nickname".
     */
    @Expose
    @SerializedName(alternate = {"nickname"}, value = "ask_nickname")
    private String askNickname;
    @Expose
    @SerializedName("ask_press")
    private boolean askPress;
    @Expose
    @SerializedName("ask_status")
    private int askStatus;
    @Expose
    @SerializedName("ask_time")
    private String askTime;
    @Expose
    @SerializedName("ask_type")
    private int askType;
    /**
     * The uid is read from "ask_uid" or from "uid".
     */
    @Expose
    @SerializedName(alternate = {"uid"}, value = "ask_uid")
    private String askUid;
    /**
     * birthday carries no annotations, so only a default Gson fills it, and only from the key
     * "birthday".
     */
    private String birthday;
    @Expose
    @SerializedName("complete_status")
    private int completeStatus;
    @SerializedName("consultance_status")
    private int consultanceStatus;
    /**
     * created_time is kept as a long, while endTime, payTime and refundTime stay strings as sent.
     */
    @Expose
    @SerializedName("created_time")
    private long createTime;
    @Expose
    @SerializedName("detail_id")
    private String detailId;
    @Expose
    @SerializedName("end_time")
    private String endTime;
    @Expose
    @SerializedName("free_chat_id")
    private String freeChatId;
    @Expose
    @SerializedName("from_uid")
    private String fromUid;
    @Expose
    private String gender;
    @Expose
    @SerializedName("h5_url")
    private String h5Url;
    /**
     * hours has no annotations, like birthday, and is read only by a default Gson under the key
     * "hours".
     */
    private String hours;
    /**
     * id is filled from "id" or "ask_id", so order and question payloads both populate it.
     */
    @Expose
    @SerializedName(alternate = {"ask_id"}, value = "id")
    private String id;
    @Expose
    @SerializedName("info")
    private String info;
    @Expose
    @SerializedName("is_cause")
    private int isCause;
    @Expose
    @SerializedName("is_evaluate")
    private boolean isEvaluate;
    @Expose
    @SerializedName("is_first_discount")
    private String isFirstDiscount;
    @Expose
    @SerializedName("is_priority")
    private boolean isPriority;
    @Expose
    @SerializedName("is_read")
    private int isRead;
    @Expose
    @SerializedName("media_time")
    private String mediaTime;
    @Expose
    @SerializedName("mess_id")
    private String messId;
    @Expose
    @SerializedName("order_amount")
    private String orderAmount;
    @Expose
    @SerializedName("order_id")
    private String orderId;
    /**
     * overTime is a long that defaults to 0 when "over_time" is absent.
     */
    @Expose
    @SerializedName("over_time")
    private long overTime;
    @Expose
    @SerializedName("pay_time")
    private String payTime;
    @Expose
    @SerializedName("refund_time")
    private String refundTime;
    @Expose
    @SerializedName("settle_price")
    private String settlePrice;
    @Expose
    private String star;
    @Expose
    private String status;
    @SerializedName("user")
    private User user;
    @Expose
    @SerializedName("user_name")
    private String userName;
    /**
     * roomId is read from the key "high_service_id", not from a key named after the field.
     */
    @Expose
    @SerializedName("high_service_id")
    private String roomId;
    @Expose
    @SerializedName("high_service_name")
    private String highServiceName;
    /**
     * orderType has no annotation and the payload does not set it, so it is usually set through
     * the chainable setter.
     */
    private int orderType;

    /**
     * Builds a space-separated summary that skips each empty part. For example, userName "A",
     * gender "1", birthday "2000-01-01" and hours "3" give "A 男 2000-01-01 3". When every part is
     * empty the result is "".
     */
    public String transToUserInfoStr() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(this.userName)) {
            sb.append(this.userName);
            sb.append(" ");
        }
        if (!TextUtils.isEmpty(this.gender)) {
            // Only "1" maps to 男; any other non-empty gender, such as "0" or "2", becomes 女.
            sb.append(TextUtils.equals("1", this.gender) ? "男" : "女");
            sb.append(" ");
        }
        if (!TextUtils.isEmpty(this.birthday)) {
            sb.append(this.birthday);
            sb.append(" ");
        }
        // hours is appended without a trailing space, so the result ends in a space only when
        // hours is empty and an earlier part was added.
        if (!TextUtils.isEmpty(this.hours)) {
            sb.append(this.hours);
        }
        return sb.toString();
    }

    public String getAskAvatar() {
        return this.askAvatar;
    }

    public String getAskMoney() {
        return this.askMoney;
    }

    public String getAskNickname() {
        return this.askNickname;
    }

    public int getAskStatus() {
        return this.askStatus;
    }

    public String getAskTime() {
        return this.askTime;
    }

    public int getAskType() {
        return this.askType;
    }

    public String getAskUid() {
        return this.askUid;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public int getCompleteStatus() {
        return this.completeStatus;
    }

    public int getConsultanceStatus() {
        return this.consultanceStatus;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getDetailId() {
        return this.detailId;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getFreeChatId() {
        return this.freeChatId;
    }

    public String getFromUid() {
        return this.fromUid;
    }

    public String getGender() {
        return this.gender;
    }

    public String getH5Url() {
        return this.h5Url;
    }

    public String getHighServiceName() {
        return this.highServiceName;
    }

    public String getHours() {
        return this.hours;
    }

    public String getId() {
        return this.id;
    }

    public String getInfo() {
        return this.info;
    }

    public int getIsCause() {
        return this.isCause;
    }

    public boolean getIsEvaluate() {
        return this.isEvaluate;
    }

    public String getIsFirstDiscount() {
        return this.isFirstDiscount;
    }

    public int getIsRead() {
        return this.isRead;
    }

    public String getMediaTime() {
        return this.mediaTime;
    }

    public String getMessId() {
        return this.messId;
    }

    public String getOrderAmount() {
        return this.orderAmount;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public int getOrderType() {
        return this.orderType;
    }

    public long getOverTime() {
        return this.overTime;
    }

    public String getPayTime() {
        return this.payTime;
    }

    public String getRefundTime() {
        return this.refundTime;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public String getSettlePrice() {
        return this.settlePrice;
    }

    public String getStar() {
        return this.star;
    }

    public String getStatus() {
        return this.status;
    }

    public User getUser() {
        return this.user;
    }

    public String getUserName() {
        return this.userName;
    }

    /**
     * This getter reads the askPress field, which is filled from "ask_press".
     */
    public boolean isAskPress() {
        return this.askPress;
    }

    public boolean isPriority() {
        return this.isPriority;
    }

    public void setAskAvatar(String askAvatar) {
        this.askAvatar = askAvatar;
    }

    public void setAskMoney(String askMoney) {
        this.askMoney = askMoney;
    }

    public void setAskNickname(String askNickname) {
        this.askNickname = askNickname;
    }

    public void setAskPress(boolean askPress) {
        this.askPress = askPress;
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

    public void setCompleteStatus(int completeStatus) {
        this.completeStatus = completeStatus;
    }

    public void setConsultanceStatus(int consultanceStatus) {
        this.consultanceStatus = consultanceStatus;
    }

    /**
     * This setter returns this, so calls can be chained with the other this-returning setters,
     * such as setDetailId or setOrderType.
     */
    public CustomerOrderModel setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public CustomerOrderModel setDetailId(String detailId) {
        this.detailId = detailId;
        return this;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFreeChatId(String freeChatId) {
        this.freeChatId = freeChatId;
    }

    public CustomerOrderModel setFromUid(String fromUid) {
        this.fromUid = fromUid;
        return this;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public CustomerOrderModel setHighServiceName(String highServiceName) {
        this.highServiceName = highServiceName;
        return this;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CustomerOrderModel setInfo(String info) {
        this.info = info;
        return this;
    }

    public void setIsCause(int isCause) {
        this.isCause = isCause;
    }

    public void setIsEvaluate(boolean isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public void setIsFirstDiscount(String isFirstDiscount) {
        this.isFirstDiscount = isFirstDiscount;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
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

    public CustomerOrderModel setOrderType(int orderType) {
        this.orderType = orderType;
        return this;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    /**
     * setPriority writes the isPriority field that isPriority() reads back.
     */
    public void setPriority(boolean priority) {
        this.isPriority = priority;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public CustomerOrderModel setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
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
}
