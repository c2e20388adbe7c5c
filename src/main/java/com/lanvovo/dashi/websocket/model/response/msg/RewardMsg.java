package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "RewardMsg" chat message, as the consulting-room socket sends it.
 */
public class RewardMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("amount")
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
