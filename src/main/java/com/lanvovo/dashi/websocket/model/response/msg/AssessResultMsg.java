package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "AssessResultMsg" chat message, as the consulting-room socket sends it.
 */
public class AssessResultMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("assess_id")
    private String assessId;

    @SerializedName("title")
    private String title;

    @SerializedName("uid")
    private String uid;

    public String getAssessId() {
        return assessId;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }
}
