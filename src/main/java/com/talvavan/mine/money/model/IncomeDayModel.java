/*
 * Holds one day of income as Gson parses it: the date, a total amount string and a list of
 * SubAmountModel parts, plus a local isExpand flag. Setters return this so calls can be chained.
 */
package com.talvavan.mine.money.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IncomeDayModel implements Serializable {

    private static final long serialVersionUID = 6919132431626342175L;

    boolean isExpand;

    @Expose
    @SerializedName("date")
    String date;
    /**
     * Amounts arrive as strings, so arithmetic on them needs parsing first, while display can use
     * the text as received.
     */
    @Expose
    @SerializedName("total_amount")
    String total_amount;
    @Expose
    @SerializedName("sub_amount")
    List<SubAmountModel> sub_amount;

    public String getDate() {
        return date;
    }

    public List<SubAmountModel> getSub_amount() {
        return sub_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public IncomeDayModel setDate(String date) {
        this.date = date;
        return this;
    }

    public IncomeDayModel setExpand(boolean expand) {
        isExpand = expand;
        return this;
    }

    public IncomeDayModel setSub_amount(List<SubAmountModel> sub_amount) {
        this.sub_amount = sub_amount;
        return this;
    }

    public IncomeDayModel setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
        return this;
    }
}
