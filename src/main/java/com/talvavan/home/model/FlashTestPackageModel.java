/*
 * Describes a purchasable package with purchase limits, transfer amount bounds, rebate and
 * discount flag, plus a list of recent purchase messages, all mapped by Gson. Only setDiscount
 * returns this; every other setter returns void, so chained building works only from that call.
 */
package com.talvavan.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FlashTestPackageModel implements Serializable {

    /**
     * The buy order package value is an int, mapped from buy_order_package.
     */
    @SerializedName(value = "buy_order_package")
    private int buyOrderPackage;
    /**
     * The transfer bounds are ints, while amount is a string. Comparing amount with either bound
     * needs a parse first.
     */
    @SerializedName(value = "max_transform_amount")
    private int maxTransformAmount;
    private String amount;
    @SerializedName(value = "min_transform_amount")
    private int minTransformAmount;
    @SerializedName(value = "max_buy_num")
    private int maxBuyNum;
    /**
     * The remaining purchase count is sent alongside the maximum. Nothing here keeps it at or
     * below maxBuyNum.
     */
    @SerializedName(value = "surplus_buy_num")
    private int surplusBuyNum;
    /**
     * Rebate is a bare int. Its unit or scale is not defined here.
     */
    private int rebate;
    /**
     * The list stays null when buy_record is absent, so callers need a null check before
     * iterating.
     */
    @SerializedName(value = "buy_record")
    private List<BuyRecordBean> buyRecordList;
    //是否享受折扣
    @SerializedName(value = "is_discount")
    private boolean isDiscount;

    public String getAmount() {
        return amount;
    }

    public int getBuyOrderPackage() {
        return buyOrderPackage;
    }

    public List<BuyRecordBean> getBuyRecordList() {
        return buyRecordList;
    }

    public int getMaxBuyNum() {
        return maxBuyNum;
    }

    public int getMaxTransformAmount() {
        return maxTransformAmount;
    }

    public int getMinTransformAmount() {
        return minTransformAmount;
    }

    public int getRebate() {
        return rebate;
    }

    public int getSurplusBuyNum() {
        return surplusBuyNum;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBuyOrderPackage(int buyOrderPackage) {
        this.buyOrderPackage = buyOrderPackage;
    }

    public void setBuyRecordList(List<BuyRecordBean> buyRecordList) {
        this.buyRecordList = buyRecordList;
    }

    /**
     * Returns this, unlike the other setters here, so it can begin or end a chain.
     */
    public FlashTestPackageModel setDiscount(boolean discount) {
        isDiscount = discount;
        return this;
    }

    public void setMaxBuyNum(int maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
    }

    public void setMaxTransformAmount(int maxTransformAmount) {
        this.maxTransformAmount = maxTransformAmount;
    }

    public void setMinTransformAmount(int minTransformAmount) {
        this.minTransformAmount = minTransformAmount;
    }

    public void setRebate(int rebate) {
        this.rebate = rebate;
    }

    public void setSurplusBuyNum(int surplusBuyNum) {
        this.surplusBuyNum = surplusBuyNum;
    }

    public static class BuyRecordBean implements Serializable {
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
