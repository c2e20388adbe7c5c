package com.lanvovo.dashi.livestream.config;

/**
 * How to enter a media room: the room, whether user updates are wanted, audio only or with video,
 * and the microphone, speaker and camera state to start with.
 */
public class LoginRoomConfig {

    private final String roomId;
    private final boolean userUpdate;
    private final boolean audioOnly;
    private final boolean micEnabled;
    private final boolean speakerEnabled;
    private final boolean cameraEnabled;

    private LoginRoomConfig(Builder builder) {
        roomId = builder.roomId;
        userUpdate = builder.userUpdate;
        audioOnly = builder.audioOnly;
        micEnabled = builder.micEnabled;
        speakerEnabled = builder.speakerEnabled;
        cameraEnabled = builder.cameraEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getRoomId() {
        return roomId;
    }

    public boolean isUserUpdate() {
        return userUpdate;
    }

    public boolean isAudioOnly() {
        return audioOnly;
    }

    public boolean isMicEnabled() {
        return micEnabled;
    }

    public boolean isSpeakerEnabled() {
        return speakerEnabled;
    }

    public boolean isCameraEnabled() {
        return cameraEnabled;
    }

    public static class Builder {
        private String roomId;
        private boolean userUpdate;
        private boolean audioOnly = true;
        private boolean micEnabled;
        private boolean speakerEnabled = true;
        private boolean cameraEnabled;

        public Builder roomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder userUpdate(boolean userUpdate) {
            this.userUpdate = userUpdate;
            return this;
        }

        public Builder audioOnly(boolean audioOnly) {
            this.audioOnly = audioOnly;
            return this;
        }

        public Builder micEnabled(boolean micEnabled) {
            this.micEnabled = micEnabled;
            return this;
        }

        public Builder speakerEnabled(boolean speakerEnabled) {
            this.speakerEnabled = speakerEnabled;
            return this;
        }

        public Builder cameraEnabled(boolean cameraEnabled) {
            this.cameraEnabled = cameraEnabled;
            return this;
        }

        public LoginRoomConfig build() {
            return new LoginRoomConfig(this);
        }
    }
}
