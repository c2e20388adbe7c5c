package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "TeacherCalling" chat message, as the consulting-room socket sends it.
 */
public class TeacherCalling implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("content")
    private String content;

    @SerializedName("call_type")
    private int callType;

    public String getContent() {
        return content;
    }

    public int getCallType() {
        return callType;
    }
}
