/*
 * Describes one purchase record: amount, content, time, completion, order id, status and teacher
 * id, all mapped from JSON by Gson. Three fields are read under their plain names and the rest
 * under snake_case keys.
 */
package com.talvavan.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BuyRecordModel implements Serializable {

    private String amount;
    private String content;

    @SerializedName(value = "created_at")
    private String createdAt;

    /**
     * Stored as an int. Fractional completion values cannot be held here.
     */
    @SerializedName(value = "finish_extent")
    private int finishExtent;

    @SerializedName(value = "order_id")
    private String orderId;
    /**
     * A raw status code. No meanings are defined in this class.
     */
    private int status;

    /**
     * The JSON key teacher_uid is stored under the name teacherId, so searches for either name
     * find only one side.
     */
    @SerializedName(value = "teacher_uid")
    private String teacherId;

    /**
     * 购买额，销售金额
     */
    public String getAmount() {
        return amount;
    }

    /**
     * 销售内容
     */
    public String getContent() {
        return content;
    }

    /**
     * 购买冲量时间
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * 完成度
     */
    public int getFinishExtent() {
        return finishExtent;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }

    public String getTeacherId() {
        return teacherId;
    }


    /**
     * Plain setters that return void, unlike the chained setters in some sibling models.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * 完成度
     */
    public void setFinishExtent(int finishExtent) {
        this.finishExtent = finishExtent;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }
}
