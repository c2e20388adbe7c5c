package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "TextMsg" chat message, as the consulting-room socket sends it.
 */
public class TextMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("content")
    private String content;

    @SerializedName("text_tag")
    private String textTag;

    @SerializedName("type")
    private int type;

    @SerializedName("voc_id")
    private String vocId;

    @SerializedName("call_type")
    private int callType;

    @SerializedName("is_from_teacher")
    private int isFromTeacher;

    @SerializedName("is_video_call")
    private boolean videoCall;

    public TextMsg() {
    }

    public TextMsg(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTextTag() {
        return textTag;
    }

    public void setTextTag(String textTag) {
        this.textTag = textTag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVocId() {
        return vocId;
    }

    public void setVocId(String vocId) {
        this.vocId = vocId;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setIsFromTeacher(int isFromTeacher) {
        this.isFromTeacher = isFromTeacher;
    }

    public boolean isVideoCall() {
        return videoCall;
    }
}
