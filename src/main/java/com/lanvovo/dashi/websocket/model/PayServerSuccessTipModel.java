package com.lanvovo.dashi.websocket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The row telling that a service was paid.
 */
public class PayServerSuccessTipModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }
}
