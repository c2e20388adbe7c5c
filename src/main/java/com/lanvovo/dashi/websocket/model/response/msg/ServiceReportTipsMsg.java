package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "ServiceReportTipsMsg" chat message, as the consulting-room socket sends it.
 */
public class ServiceReportTipsMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("consultance_id")
    private String consultanceId;

    public String getConsultanceId() {
        return consultanceId;
    }
}
