package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "WarmReportMsg" chat message, as the consulting-room socket sends it.
 */
public class WarmReportMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("duration")
    private String duration;

    @SerializedName("ident")
    private String ident;

    @SerializedName("num")
    private String num;

    @SerializedName("score")
    private String score;

    @SerializedName("uid")
    private String uid;

    public String getDuration() {
        return duration;
    }

    public String getIdent() {
        return ident;
    }

    public String getNum() {
        return num;
    }

    public String getScore() {
        return score;
    }

    public String getUid() {
        return uid;
    }
}
