/*
 * Holds one recharge record that Gson fills from the JSON keys in each @SerializedName.
 * RechargeRecordFragment registers it with its list adapter, so RechargeRecordViewBinder renders
 * each loaded item. It carries the same keys as ConsumeRecordModel except type and type_name.
 */
package com.lanvovo.dashi.pay.internal.ingot.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RechargeRecordModel implements Serializable {

    /**
     * Keeps previously serialized instances readable; changing it makes their deserialization
     * fail.
     */
    private static final long serialVersionUID = 2970674653481230942L;

    /**
     * amount and coin_num stay text; a missing key leaves them null, while a missing id or
     * pay_time leaves 0.
     */
    @SerializedName(value = "amount")
    private String amount;
    @SerializedName(value = "coin_num")
    private String coinNum;
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "order_id")
    private String orderId;
    @SerializedName(value = "pay_time")
    private long payTime;
    @SerializedName(value = "uid")
    private String uid;

    public String getAmount() {
        return amount;
    }

    public String getCoinNum() {
        return coinNum;
    }

    public int getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getUid() {
        return uid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCoinNum(String coinNum) {
        this.coinNum = coinNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
