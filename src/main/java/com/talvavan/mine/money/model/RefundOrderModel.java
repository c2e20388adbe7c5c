package com.talvavan.mine.money.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.service.login.model.User;

import j8.e_2;

/**
 * Mutable holder for one refund record. Its fields map one-to-one to JSON keys, and it performs no
 * validation or conversion.
 */
public final class RefundOrderModel {

    @SerializedName(value = "teacher_uid")
    @Expose
    @e_2
    private String teacherUid;
    @SerializedName(value = "ident_id")
    @Expose
    @e_2
    private String identId;
    @SerializedName(value = "order_id")
    @Expose
    @e_2
    private String orderId;
    /**
     * Kept as the raw string received; no numeric parsing or rounding happens here.
     */
    @SerializedName(value = "order_amount")
    @Expose
    @e_2
    private String orderAmount;
    @SerializedName(value = "order_type")
    @Expose
    @e_2
    private String orderType;
    @SerializedName(value = "refund_type")
    @Expose
    @e_2
    private String refundType;
    /**
     * Kept as the raw string from the payload; no date parsing happens here.
     */
    @SerializedName(value = "refund_time")
    @Expose
    @e_2
    private String refundTime;
    @SerializedName(value = "refund_reason")
    @Expose
    @e_2
    private String refundReason;
    @SerializedName(value = "refund_result")
    @Expose
    @e_2
    private String refundResult;
    @SerializedName(value = "user")
    @Expose
    @e_2
    private User user;
    @SerializedName(value = "chat_from_uid")
    @Expose
    @e_2
    private String chatFromUid;
    /**
     * A primitive int, so a missing "change_type" key leaves it at 0. Callers cannot tell an
     * absent value from an explicit 0.
     */
    @SerializedName(value = "change_type")
    @Expose
    private int changeType;


    /**
     * Stores each argument as given, without checks, so any reference argument may be null.
     */
    public RefundOrderModel(@e_2 String teacherUid, @e_2 String identId, @e_2 String orderId, @e_2 String orderAmount, @e_2 String orderType, @e_2 String refundType, @e_2 String refundTime, @e_2 String refundReason, @e_2 String refundResult, @e_2 User user, @e_2 String chatFromUid, int changeType) {
        this.teacherUid = teacherUid;
        this.identId = identId;
        this.orderId = orderId;
        this.orderAmount = orderAmount;
        this.orderType = orderType;
        this.refundType = refundType;
        this.refundTime = refundTime;
        this.refundReason = refundReason;
        this.refundResult = refundResult;
        this.user = user;
        this.chatFromUid = chatFromUid;
        this.changeType = changeType;
    }

    @e_2
    public final String getTeacherUid() {
        return teacherUid;
    }

    public final void setTeacherUid(@e_2 String teacherUid) {
        this.teacherUid = teacherUid;
    }

    @e_2
    public final String getIdentId() {
        return identId;
    }

    public final void setIdentId(@e_2 String identId) {
        this.identId = identId;
    }

    @e_2
    public final String getOrderId() {
        return orderId;
    }

    public final void setOrderId(@e_2 String orderId) {
        this.orderId = orderId;
    }

    @e_2
    public final String getOrderAmount() {
        return orderAmount;
    }

    public final void setOrderAmount(@e_2 String orderAmount) {
        this.orderAmount = orderAmount;
    }

    @e_2
    public final String getOrderType() {
        return orderType;
    }

    public final void setOrderType(@e_2 String orderType) {
        this.orderType = orderType;
    }

    @e_2
    public final String getRefundType() {
        return refundType;
    }

    public final void setRefundType(@e_2 String refundType) {
        this.refundType = refundType;
    }

    @e_2
    public final String getRefundTime() {
        return refundTime;
    }

    public final void setRefundTime(@e_2 String refundTime) {
        this.refundTime = refundTime;
    }

    @e_2
    public final String getRefundReason() {
        return refundReason;
    }

    public final void setRefundReason(@e_2 String refundReason) {
        this.refundReason = refundReason;
    }

    @e_2
    public final String getRefundResult() {
        return refundResult;
    }

    public final void setRefundResult(@e_2 String refundResult) {
        this.refundResult = refundResult;
    }

    @e_2
    public final User getUser() {
        return user;
    }

    public final void setUser(@e_2 User user) {
        this.user = user;
    }

    @e_2
    public final String getChatFromUid() {
        return chatFromUid;
    }

    public final void setChatFromUid(@e_2 String chatFromUid) {
        this.chatFromUid = chatFromUid;
    }

    public final int getChangeType() {
        return changeType;
    }

    public final void setChangeType(int changeType) {
        this.changeType = changeType;
    }
}
