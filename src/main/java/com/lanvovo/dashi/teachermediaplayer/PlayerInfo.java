package com.lanvovo.dashi.teachermediaplayer;

/**
 * An event of the voice recorder: recording started, finished (with its file and length), too
 * short, or failed.
 */
public class PlayerInfo {
    private final MediaRecorderStatusEnum status;
    private final String voiceId;
    private final String path;
    private final int seconds;
    private final boolean tooShort;
    private final Throwable error;

    PlayerInfo(MediaRecorderStatusEnum status, String voiceId, String path, int seconds, boolean tooShort, Throwable error) {
        this.status = status;
        this.voiceId = voiceId;
        this.path = path;
        this.seconds = seconds;
        this.tooShort = tooShort;
        this.error = error;
    }

    public MediaRecorderStatusEnum getStatus() {
        return status;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public String getPath() {
        return path;
    }

    public int getSeconds() {
        return seconds;
    }

    public boolean isTooShort() {
        return tooShort;
    }

    public Throwable getError() {
        return error;
    }
}
