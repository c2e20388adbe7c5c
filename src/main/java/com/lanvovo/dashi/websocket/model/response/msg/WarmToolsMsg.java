package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "WarmToolsMsg" chat message, as the consulting-room socket sends it.
 */
public class WarmToolsMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
