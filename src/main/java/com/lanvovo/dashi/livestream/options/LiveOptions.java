/*
 * Provides an immutable LiveConfig made through its Builder. The builder collects enabled, mode
 * and sdkAppId, and build() copies them once into a new LiveOptions. An unset app id falls back to
 * the app-wide SDK id.
 */
package com.lanvovo.dashi.livestream.options;

import com.talvavan.lingjidashi.base.lib.constant.SdkConfig;

import config.LiveConfig;

public class LiveOptions implements LiveConfig {

    private boolean enabled;
    private int mode;
    private int sdkAppId;

    private LiveOptions(Builder builder) {
        mode = builder.mode;
        enabled = builder.enabled;
        // 0 counts as "unset". If setSdkAppId is never called, the builder still holds 0 and
        // SdkConfig.INSTANCE.getAppId() is used. setSdkAppId(1400) keeps 1400. An explicit 0
        // therefore cannot be stored.
        sdkAppId = builder.sdkAppId != 0 ? builder.sdkAppId : SdkConfig.INSTANCE.getAppId();
    }

    /** The IM app id; the app's SDK id unless the builder set one. */
    public int getSdkAppId() {
        return sdkAppId;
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
     * A new Builder starts with enabled false, mode 0 and sdkAppId 0.
     */
    public static class Builder {
        private boolean enabled;
        private int mode;
        private int sdkAppId;

        public Builder setSdkAppId(int sdkAppId) {
            this.sdkAppId = sdkAppId;
            return this;
        }

        /**
         * build() copies the builder's current values, so setters called later on the same builder
         * do not change a LiveOptions that was already built.
         */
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
