/*
 * Holds voice recording settings that cannot change once built; instances come only from the
 * nested Builder, whose values the private constructor copies while replacing empty or
 * non-positive ones with defaults. Of the getters, only getFileName can return null, because
 * prefix, suffix and storage always receive a fallback.
 */
package com.lanvovo.dashi.mediaplayer;

import android.text.TextUtils;

public class VoiceRecordConfig {

    private boolean enabled;

    private FileNameGenerator storage;

    private String fileName;

    private String fileNamePrefix;

    private String fileSuffix;

    private long maxDuration;

    private long sampleInterval;


    public FileNameGenerator getStorage() {
        return storage;
    }

    public String getFileNamePrefix() {
        return fileNamePrefix;
    }


    public String getFileSuffix() {
        return fileSuffix;
    }

    public long getMaxDuration() {
        return maxDuration;
    }

    public long getSampleInterval() {
        return sampleInterval;
    }


    public String getFileName() {
        return fileName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private VoiceRecordConfig(Builder builder) {
        this.fileName = builder.fileName;
        // TextUtils.isEmpty treats both null and "" as empty, so either yields "voice_"; a blank
        // string such as " " is kept as given.
        this.fileNamePrefix = TextUtils.isEmpty(builder.fileNamePrefix) ? "voice_" : builder.fileNamePrefix;
        this.fileSuffix = TextUtils.isEmpty(builder.fileSuffix) ? ".mp4" : builder.fileSuffix;
        this.storage = builder.storage == null ? new UuidKeyGenerator() : builder.storage;
        // Zero or negative, including an unset builder field, becomes 1000 * 60 = 60000;
        // setMaxDuration(30000) keeps 30000.
        this.maxDuration = builder.maxDuration <= 0 ? 1000 * 60 : builder.maxDuration;
        // Same rule with a fallback of 1000: setSampleInterval(-5), or no call at all, gives 1000.
        this.sampleInterval = builder.sampleInterval <= 0 ? 1000 : builder.sampleInterval;
        this.enabled = builder.enabled;
    }

    /**
     * Unset builder fields keep Java defaults (null, 0, false), which the config constructor turns
     * into the fallbacks above, except enabled, which stays false.
     */
    public static class Builder {

        private String fileName;

        private boolean enabled;

        private long maxDuration;

        private long sampleInterval;

        private String fileNamePrefix;

        private String fileSuffix;

        private FileNameGenerator storage;

        public VoiceRecordConfig build() {
            return new VoiceRecordConfig(this);
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Unlike the other setters this returns void, so it must be called as its own statement
         * rather than in a chain.
         */
        public void setStorage(FileNameGenerator storage) {
            this.storage = storage;
        }

        public Builder setFileNamePrefix(String fileNamePrefix) {
            this.fileNamePrefix = fileNamePrefix;
            return this;
        }

        public Builder setFileSuffix(String fileSuffix) {
            this.fileSuffix = fileSuffix;
            return this;
        }

        public Builder setMaxDuration(long maxDuration) {
            this.maxDuration = maxDuration;
            return this;
        }

        public Builder setSampleInterval(long sampleInterval) {
            this.sampleInterval = sampleInterval;
            return this;
        }


        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

    }
}
