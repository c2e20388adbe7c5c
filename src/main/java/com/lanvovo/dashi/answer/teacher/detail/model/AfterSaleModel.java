/*
 * Holds the after-sale state of one paid consultation as parsed by Gson: its id, how many refunds
 * are still allowed, and flags for refund, complaint, reminder start, reminder running and expiry.
 * It has no logic; each getter and setter reads or writes one field.
 */
package com.lanvovo.dashi.answer.teacher.detail.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 售后模块
 */
public class AfterSaleModel implements Serializable {

    /**
     * A fixed id means Java serialization does not derive one from the class shape; changing it
     * makes copies serialized earlier unreadable.
     */
    private static final long serialVersionUID = -7687851709095486012L;
    /**
     * 为付费咨询信息id
     */
    private int id;
    /**
     * 是否已退款
     */
    private boolean refund;
    /**
     * 本次可允许退款次数
     */
    @SerializedName("refund_num")
    private int refundNum;
    /**
     * 是否已投诉
     */
    private boolean complaint;
    /**
     * 开始催单提醒
     */
    @SerializedName("reminders_begin")
    private boolean remindersBegin;
    /**
     * 是否已启动催单
     */
    private boolean reminders;
    /**
     * 过期状态
     */
    private boolean over;

    public int getId() {
        return id;
    }

    /**
     * Read from the refund_num key; remindersBegin likewise comes from reminders_begin, while the
     * other fields use their Java names as keys.
     */
    public int getRefundNum() {
        return refundNum;
    }

    public boolean isComplaint() {
        return complaint;
    }

    public boolean isOver() {
        return over;
    }

    public boolean isRefund() {
        return refund;
    }

    public boolean isReminders() {
        return reminders;
    }

    public boolean isRemindersBegin() {
        return remindersBegin;
    }

    public void setComplaint(boolean complaint) {
        this.complaint = complaint;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOver(boolean over) {
        this.over = over;
    }

    public void setRefund(boolean refund) {
        this.refund = refund;
    }

    public void setRefundNum(int refundNum) {
        this.refundNum = refundNum;
    }

    public void setReminders(boolean reminders) {
        this.reminders = reminders;
    }

    public void setRemindersBegin(boolean remindersBegin) {
        this.remindersBegin = remindersBegin;
    }
}
