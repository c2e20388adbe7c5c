package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "VoiceMsg" chat message, as the consulting-room socket sends it.
 */
public class VoiceMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("media_src")
    private String mediaSrc;

    @SerializedName("media_time")
    private int mediaTime;

    @SerializedName("translate_text")
    private String translateText;

    @SerializedName("voice_tag")
    private String voiceTag;

    public String getMediaSrc() {
        return mediaSrc;
    }

    public void setMediaSrc(String mediaSrc) {
        this.mediaSrc = mediaSrc;
    }

    public int getMediaTime() {
        return mediaTime;
    }

    public void setMediaTime(int mediaTime) {
        this.mediaTime = mediaTime;
    }

    public String getTranslateText() {
        return translateText;
    }

    public void setTranslateText(String translateText) {
        this.translateText = translateText;
    }

    public String getVoiceTag() {
        return voiceTag;
    }

    public void setVoiceTag(String voiceTag) {
        this.voiceTag = voiceTag;
    }
}
