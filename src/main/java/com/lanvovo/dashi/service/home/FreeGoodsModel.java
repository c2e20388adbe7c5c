package com.lanvovo.dashi.service.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 免费商品(礼品)信息
 */
public class FreeGoodsModel implements Serializable {
    private String image;
    private String text;
    @SerializedName("text_two")
    private String textTwo;
    private String highlight;
    @SerializedName("is_have_pay_order")
    private boolean isHavePayOrder;
    @SerializedName("is_have_address")
    private boolean isHaveAddress;
    @SerializedName("is_have_receive_goods")
    private boolean isHaveReceiveGoods;
    @SerializedName("address_url")
    private String addressUrl;

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getTextTwo() {
        return textTwo;
    }

    public String getHighlight() {
        return highlight;
    }

    public boolean isHavePayOrder() {
        return isHavePayOrder;
    }

    public boolean isHaveAddress() {
        return isHaveAddress;
    }

    public boolean isHaveReceiveGoods() {
        return isHaveReceiveGoods;
    }

    public String getAddressUrl() {
        return addressUrl;
    }
}
