/*
 * Holds one month's income summary parsed by Gson: year, date, total, extra, service and back
 * amounts and an extra pay value, all strings, plus an integer settle flag. Every field carries
 * @Expose, so a Gson restricted to exposed fields still fills them. Most setters return this for
 * chaining; setExtraPay and setYear return nothing, so they can't sit inside a chain.
 */
package com.talvavan.mine.money.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IncomeMonthModel implements Serializable {

    private static final long serialVersionUID = 8489169462113725516L;

    @Expose
    @SerializedName("year")
    String year;
    @Expose
    @SerializedName("date")
    String date;
    @Expose
    @SerializedName("total_amount")
    String totalAmount;

    public String getExtraAmount() {
        return extraAmount;
    }

    public String getYear() {
        return year;
    }

    public String getDate() {
        return date;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Returns the raw is_settle integer; its meaning per value is not defined here, and it reads 0
     * when the key is absent.
     */
    public int getIsSettle() {
        return isSettle;
    }

    @Expose
    @SerializedName("is_settle")
    int isSettle;
    @Expose
    @SerializedName("extra_amount")
    String extraAmount;

    @Expose
    @SerializedName("service_amount")
    String serviceAmount;

    public IncomeMonthModel setExtraAmount(String extraAmount) {
        this.extraAmount = extraAmount;
        return this;
    }

    public IncomeMonthModel setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public IncomeMonthModel setDate(String date) {
        this.date = date;
        return this;
    }

    public IncomeMonthModel setIsSettle(int isSettle) {
        this.isSettle = isSettle;
        return this;
    }

    public IncomeMonthModel setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
        return this;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    /**
     * backAmount maps to the back_amount key and, like the other amounts, is kept as unparsed
     * text.
     */
    public IncomeMonthModel setBackAmount(String backAmount) {
        this.backAmount = backAmount;
        return this;
    }

    public String getBackAmount() {
        return backAmount;
    }

    @Expose
    @SerializedName("back_amount")
    String backAmount;

    @Expose
    @SerializedName("extra_pay")
    String extraPay;

    public String getExtraPay() {
        return extraPay;
    }

    /**
     * Sets the extra_pay value; it returns void, unlike the chaining setters above.
     */
    public void setExtraPay(String pay) {
        extraPay = pay;
    }

    public void setYear(String year) {
        this.year = year;
    }

}
