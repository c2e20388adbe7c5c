package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An invitation-reward card of the chat.
 */
public class InviteRewardCardModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("title")
    private String title;

    @SerializedName("describe")
    private String describe;

    @SerializedName("amount")
    private String amount;

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getAmount() {
        return amount;
    }
}
