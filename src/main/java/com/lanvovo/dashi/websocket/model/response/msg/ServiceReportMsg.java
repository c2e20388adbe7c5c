package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "ServiceReportMsg" chat message, as the consulting-room socket sends it.
 */
public class ServiceReportMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("link")
    private String link;

    public String getLink() {
        return link;
    }
}
