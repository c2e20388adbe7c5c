/*
 * Holds one part of a day's income: a type string, a settle category, an amount string and a
 * numeric commission, filled by Gson through @Expose fields. Most setters return this for
 * chaining; setSettleCate returns nothing.
 */
package com.talvavan.mine.money.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubAmountModel implements Serializable {

    private static final long serialVersionUID = -8953205043816954353L;

    @Expose
    @SerializedName("type")
    String type;

    @Expose
    @SerializedName("settle_cate")
    String settleCate;
    @Expose
    @SerializedName("amount")
    String amount;

    public String getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public SubAmountModel setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public SubAmountModel setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * commission is a double parsed from JSON, unlike amount, which stays text; it reads 0.0 when
     * the key is missing.
     */
    public double getCommission() {
        return commission;
    }

    public SubAmountModel setCommission(double commission) {
        this.commission = commission;
        return this;
    }

    public String getSettleCate() {
        return settleCate;
    }

    public void setSettleCate(String settleCate) {
        this.settleCate = settleCate;
    }

    /**
     * Declared after its accessors; Gson finds fields by reflection, so declaration order has no
     * effect on parsing.
     */
    @Expose
    @SerializedName("commission")
    double commission;

}
