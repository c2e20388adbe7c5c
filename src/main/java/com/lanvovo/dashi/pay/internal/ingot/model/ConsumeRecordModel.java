/*
 * Holds one consumption record that Gson fills from the JSON keys named in each @SerializedName,
 * and is Serializable so it can pass through Java serialization. ConsumeRecordFragment registers
 * this class with its list adapter, so each record in a loaded page is rendered by
 * ConsumeRecordViewBinder. A key missing from the JSON leaves id, pay_time and type at 0 and the
 * String fields at null.
 */
package com.lanvovo.dashi.pay.internal.ingot.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsumeRecordModel implements Serializable {

    /**
     * Keeps previously serialized instances readable; changing it makes their deserialization fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -1970454879315989281L;

    /**
     * amount and coin_num are kept as text exactly as received, and a JSON number here is stored
     * in its string form, so callers must parse them before any arithmetic.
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
    @SerializedName(value = "type")
    private int type;
    @SerializedName(value = "type_name")
    private String typeName;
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

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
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

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
