package com.lanvovo.dashi.livestream.event;

/**
 * A sound level of one stream (0..100) as the media engine reports it.
 */
public class AudioRoomSoundLevelInfo {

    private String streamId;
    private float soundLevel;

    public String getStreamId() {
        return streamId;
    }

    public AudioRoomSoundLevelInfo setStreamId(String streamId) {
        this.streamId = streamId;
        return this;
    }

    public float getSoundLevel() {
        return soundLevel;
    }

    public AudioRoomSoundLevelInfo setSoundLevel(float soundLevel) {
        this.soundLevel = soundLevel;
        return this;
    }
}
