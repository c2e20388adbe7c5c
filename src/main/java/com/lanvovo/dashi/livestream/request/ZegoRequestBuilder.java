package com.lanvovo.dashi.livestream.request;

import com.lanvovo.dashi.livestream.config.LoginRoomConfig;

/**
 * The call screen's way of writing a room login: the same LoginRoomConfig under its own names
 * (publishVideo = not audio only).
 */
public class ZegoRequestBuilder {

    private final LoginRoomConfig.Builder builder = LoginRoomConfig.builder();

    private ZegoRequestBuilder() {
    }

    public static ZegoRequestBuilder newBuilder() {
        return new ZegoRequestBuilder();
    }

    public ZegoRequestBuilder setRoomId(String roomId) {
        builder.roomId(roomId);
        return this;
    }

    /** Audio is always published once publishing starts; false keeps the microphone off. */
    public ZegoRequestBuilder publishAudio(boolean publishAudio) {
        builder.micEnabled(publishAudio);
        return this;
    }

    public ZegoRequestBuilder publishVideo(boolean publishVideo) {
        builder.audioOnly(!publishVideo);
        return this;
    }

    public ZegoRequestBuilder enableMic(boolean enable) {
        builder.micEnabled(enable);
        return this;
    }

    public ZegoRequestBuilder enableSpeaker(boolean enable) {
        builder.speakerEnabled(enable);
        return this;
    }

    public ZegoRequestBuilder enableCamera(boolean enable) {
        builder.cameraEnabled(enable);
        return this;
    }

    public LoginRoomConfig build() {
        return builder.build();
    }
}
