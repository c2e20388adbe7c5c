/*
 * Holds one refund order record as Gson reads it from JSON, with each field bound to a snake_case
 * key through SerializedName, plus plain getters and setters and no validation or derived values.
 * Every value is kept as text except the nested User and the int changeType, so amounts and times
 * pass through as received and any parsing is left to callers. Instances can be built directly
 * with every field, or filled in by Gson.
 */
package com.talvavan.mine.money.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.service.login.model.User;

import org.jetbrains.annotations.Nullable;

/**
 * Gson cannot use the only constructor because it takes arguments, so it allocates instances
 * without calling it and sets fields by reflection; a key absent from the JSON leaves its field
 * null, or 0 for changeType.
 */
public final class RefundOrderModel {

    /**
     * Expose only matters when the Gson instance is built to exclude fields that lack it; in that
     * case every field here is both read and written.
     */
    @SerializedName(value = "teacher_uid")
    @Expose
    @Nullable
    private String teacherUid;
    @SerializedName(value = "ident_id")
    @Expose
    @Nullable
    private String identId;
    @SerializedName(value = "order_id")
    @Expose
    @Nullable
    private String orderId;
    /**
     * Kept as a string, so nothing here parses or rounds it; a value such as "12.50" comes back
     * exactly as it was received.
     */
    @SerializedName(value = "order_amount")
    @Expose
    @Nullable
    private String orderAmount;
    @SerializedName(value = "order_type")
    @Expose
    @Nullable
    private String orderType;
    @SerializedName(value = "refund_type")
    @Expose
    @Nullable
    private String refundType;
    @SerializedName(value = "refund_time")
    @Expose
    @Nullable
    private String refundTime;
    @SerializedName(value = "refund_reason")
    @Expose
    @Nullable
    private String refundReason;
    @SerializedName(value = "refund_result")
    @Expose
    @Nullable
    private String refundResult;
    /**
     * Nested object, read with User's own field mappings.
     */
    @SerializedName(value = "user")
    @Expose
    @Nullable
    private User user;
    @SerializedName(value = "chat_from_uid")
    @Expose
    @Nullable
    private String chatFromUid;
    /**
     * The only primitive field, so it can never be null; when it is missing from the JSON it reads
     * as 0, which cannot be told apart from an explicit 0.
     */
    @SerializedName(value = "change_type")
    @Expose
    private int changeType;


    /**
     * Assigns each argument as given with no null checks, so any nullable field may start out
     * null.
     */
    public RefundOrderModel(@Nullable String teacherUid, @Nullable String identId, @Nullable String orderId, @Nullable String orderAmount, @Nullable String orderType, @Nullable String refundType, @Nullable String refundTime, @Nullable String refundReason, @Nullable String refundResult, @Nullable User user, @Nullable String chatFromUid, int changeType) {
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

    @Nullable
    public final String getTeacherUid() {
        return teacherUid;
    }

    public final void setTeacherUid(@Nullable String teacherUid) {
        this.teacherUid = teacherUid;
    }

    @Nullable
    public final String getIdentId() {
        return identId;
    }

    public final void setIdentId(@Nullable String identId) {
        this.identId = identId;
    }

    @Nullable
    public final String getOrderId() {
        return orderId;
    }

    public final void setOrderId(@Nullable String orderId) {
        this.orderId = orderId;
    }

    @Nullable
    public final String getOrderAmount() {
        return orderAmount;
    }

    public final void setOrderAmount(@Nullable String orderAmount) {
        this.orderAmount = orderAmount;
    }

    @Nullable
    public final String getOrderType() {
        return orderType;
    }

    public final void setOrderType(@Nullable String orderType) {
        this.orderType = orderType;
    }

    @Nullable
    public final String getRefundType() {
        return refundType;
    }

    public final void setRefundType(@Nullable String refundType) {
        this.refundType = refundType;
    }

    @Nullable
    public final String getRefundTime() {
        return refundTime;
    }

    public final void setRefundTime(@Nullable String refundTime) {
        this.refundTime = refundTime;
    }

    @Nullable
    public final String getRefundReason() {
        return refundReason;
    }

    public final void setRefundReason(@Nullable String refundReason) {
        this.refundReason = refundReason;
    }

    @Nullable
    public final String getRefundResult() {
        return refundResult;
    }

    public final void setRefundResult(@Nullable String refundResult) {
        this.refundResult = refundResult;
    }

    @Nullable
    public final User getUser() {
        return user;
    }

    public final void setUser(@Nullable User user) {
        this.user = user;
    }

    @Nullable
    public final String getChatFromUid() {
        return chatFromUid;
    }

    public final void setChatFromUid(@Nullable String chatFromUid) {
        this.chatFromUid = chatFromUid;
    }

    public final int getChangeType() {
        return changeType;
    }

    public final void setChangeType(int changeType) {
        this.changeType = changeType;
    }
}
