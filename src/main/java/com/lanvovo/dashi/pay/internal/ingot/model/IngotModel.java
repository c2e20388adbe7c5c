/*
 * Describes one purchasable coin package as sent by the server and parsed by Gson, combined with
 * two client-side fields. Every server field carries @Expose as well as @SerializedName, while
 * select and skuDetail carry neither. With a Gson built through
 * excludeFieldsWithoutExposeAnnotation, only the server fields are read and written, and select
 * and skuDetail keep false and null. All server values, price and coin counts included, stay
 * Strings and must be parsed before use in arithmetic.
 */
package com.lanvovo.dashi.pay.internal.ingot.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IngotModel implements Serializable {

    /**
     * Keeps previously serialized instances readable; changing it makes their deserialization fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -152219447000151501L;

    @Expose
    @SerializedName(value = "code")
    private String code;
    @Expose
    @SerializedName(value = "coin")
    private String coin;
    @Expose
    @SerializedName(value = "description")
    private String description;
    @Expose
    @SerializedName(value = "icon")
    private String icon;
    @Expose
    @SerializedName(value = "id")
    private String id;
    @Expose
    @SerializedName(value = "minute")
    private String minute;
    @Expose
    @SerializedName(value = "pay_id")
    private String payId;
    @Expose
    @SerializedName(value = "present_coin")
    private String presentCoin;
    @Expose
    @SerializedName(value = "present_desc")
    private String presentDesc;
    @Expose
    @SerializedName(value = "price")
    private String price;
    /**
     * Not mapped to any JSON key; it starts false and changes only through setSelect.
     */
    private boolean select;
    /**
     * Also unmapped; it starts null and holds only what setSkuDetail stores, so readers must
     * handle null until it has been set.
     */
    private String skuDetail;

    public String getCode() {
        return code;
    }

    public String getCoin() {
        return coin;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getMinute() {
        return minute;
    }

    public String getPayId() {
        return payId;
    }

    public String getPresentCoin() {
        return presentCoin;
    }

    public String getPresentDesc() {
        return presentDesc;
    }

    public String getPrice() {
        return price;
    }

    public String getSkuDetail() {
        return skuDetail;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPresentCoin(String presentCoin) {
        this.presentCoin = presentCoin;
    }

    public void setPresentDesc(String presentDesc) {
        this.presentDesc = presentDesc;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSkuDetail(String skuDetail) {
        this.skuDetail = skuDetail;
    }
}
