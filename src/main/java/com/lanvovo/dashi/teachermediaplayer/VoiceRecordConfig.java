package com.lanvovo.dashi.teachermediaplayer;

/**
 * Where and how long the voice recorder records: the folder of the files, the longest recording
 * in seconds and the file suffix.
 */
public class VoiceRecordConfig {
    private final String dir;
    private final long maxDuration;
    private final String suffix;
    private final long minDuration;

    private VoiceRecordConfig(Builder builder) {
        this.dir = builder.dir;
        this.maxDuration = builder.maxDuration;
        this.suffix = builder.suffix;
        this.minDuration = builder.minDuration;
    }

    public String getDir() {
        return dir;
    }

    public long getMaxDuration() {
        return maxDuration;
    }

    public String getSuffix() {
        return suffix;
    }

    /**
     * A recording shorter than this (seconds) counts as too short.
     */
    public long getMinDuration() {
        return minDuration;
    }

    public static class Builder {
        private String dir;
        private long maxDuration = 60L;
        private String suffix = ".mp4";
        private long minDuration = 1L;

        public Builder setDir(String dir) {
            this.dir = dir;
            return this;
        }

        public Builder setMaxDuration(long maxDuration) {
            this.maxDuration = maxDuration;
            return this;
        }

        public Builder setSuffix(String suffix) {
            this.suffix = suffix;
            return this;
        }

        public Builder setMinDuration(long minDuration) {
            this.minDuration = minDuration;
            return this;
        }

        public VoiceRecordConfig build() {
            return new VoiceRecordConfig(this);
        }
    }
}
