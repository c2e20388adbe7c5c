package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A voice message being uploaded, shown until the server echoes it.
 */
public class SendingVoiceModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("voice_id")
    private String voiceId;

    @SerializedName("avatar")
    private String avatar;

    public SendingVoiceModel(String voiceId, String avatar) {
        this.voiceId = voiceId;
        this.avatar = avatar;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public String getAvatar() {
        return avatar;
    }
}
