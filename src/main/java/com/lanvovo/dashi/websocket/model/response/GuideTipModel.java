package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A guide tip the room server sends.
 */
public class GuideTipModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("tip")
    private String tip;

    public String getTip() {
        return tip;
    }
}
