/*
 * Carries a greeting voice clip as its media duration text and source URL from JSON, plus a voice
 * id that has no JSON key of its own.
 */
package com.talvavan.mine.infomation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GreetVoiceModel implements Serializable {

    private static final long serialVersionUID = -3772848014807525470L;
    @Expose
    @SerializedName("media_time")
    private String mediaTime;
    @Expose
    @SerializedName("media_src")
    private String mediaUrl;

    private String voiceId;


    public String getMediaTime() {
        return mediaTime;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public GreetVoiceModel setMediaTime(String mediaTime) {
        this.mediaTime = mediaTime;
        return this;
    }

    public GreetVoiceModel setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
        return this;
    }

    public GreetVoiceModel setVoiceId(String voiceId) {
        this.voiceId = voiceId;
        return this;
    }
}
