/*
 * Voice message state for the chat: a local recording path and duration, a uuid, the Tencent IM
 * sound element, and two UI flags for loading and playback. Callers set the flags directly; they
 * are not derived from the other fields.
 */
package com.melterio.livesdk.model.im;

import com.tencent.imsdk.v2.V2TIMSoundElem;

import java.io.Serializable;

public class IMVoiceModel extends IIMBaseModel implements Serializable {
    /**
     * Result callback for a voice operation. onSuccess receives a description; onError receives a
     * numeric code and a description.
     */
    public interface VoiceCallback {
        void onSuccess(String desc);

        void onError(int code, String desc);
    }

    private static final long serialVersionUID = -7477297174892622924L;

    private String uuid;

    private int duration;
    private String localPath;
    private V2TIMSoundElem soundElem;
    private boolean isLoading;
    private boolean isPlayingVoice;

    public IMVoiceModel() {
    }

    /**
     * For a clip that exists only as a local file. uuid and soundElem stay null until they are
     * set.
     */
    public IMVoiceModel(String path, int duration) {
        localPath = path;
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public String getLocalPath() {
        return localPath;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setSoundElem(V2TIMSoundElem soundElem) {
        this.soundElem = soundElem;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Returns this so it can be chained, unlike setPlayingVoice, which returns void.
     */
    public IMVoiceModel setLoading(boolean loading) {
        isLoading = loading;
        return this;
    }

    public boolean isPlayingVoice() {
        return isPlayingVoice;
    }

    public void setPlayingVoice(boolean playingVoice) {
        isPlayingVoice = playingVoice;
    }
}
