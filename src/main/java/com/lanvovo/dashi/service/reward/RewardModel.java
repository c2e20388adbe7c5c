/*
 * Describes one reward option as parsed by Gson: its price, coin amount, id, description and
 * payment id, plus a local selection flag for choosing among options.
 */
package com.lanvovo.dashi.service.reward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RewardModel implements Serializable {
    private static final long serialVersionUID = 5418084376791448620L;
    @Expose
    private String price;
    @Expose
    private String coin;
    @Expose
    private int id;
    @Expose
    private String description;
    @Expose
    @SerializedName("pay_id")
    private String payId;

    private boolean select;

    public String getCoin() {
        return coin;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getPayId() {
        return payId;
    }

    public String getPrice() {
        return price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
