package com.lanvovo.dashi.teachermediaplayer;

/**
 * One voice the player plays, with the source it comes from.
 */
public class VoiceMediaItem {
    private final MediaSource source;

    private VoiceMediaItem(MediaSource source) {
        this.source = source;
    }

    public MediaSource getSource() {
        return source;
    }

    public static class Builder {
        private final MediaSource source;

        public Builder(MediaSource source) {
            this.source = source;
        }

        public VoiceMediaItem build() {
            return new VoiceMediaItem(source);
        }
    }
}
