package com.lanvovo.dashi.livestream.options;

import config.LiveConfig;

/**
 * Values are fixed at build time. There are no setters after construction.
 */
public class LiveOptions implements LiveConfig {

    private boolean enabled;
    private int mode;

    private LiveOptions(Builder builder) {
        mode = builder.mode;
        enabled = builder.enabled;
    }

    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Unset options default to enabled = false and mode = 0. build() copies the current values, so
     * later builder calls don't affect instances already built.
     */
    public static class Builder {
        private boolean enabled;
        private int mode;

        public LiveOptions build() {
            return new LiveOptions(this);

        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }
    }
}
