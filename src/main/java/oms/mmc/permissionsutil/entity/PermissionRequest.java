/*
 * Pairs a PermissionCallback with the Runnable that starts the request. Instances are built only
 * through Builder.
 */
package oms.mmc.permissionsutil.entity;

import oms.mmc.permissionsutil.callback.PermissionCallback;

public class PermissionRequest {

    private PermissionCallback callback;
    private Runnable action;

    /**
     * The constructor is private, so Builder.build is the only way to create an instance.
     */
    private PermissionRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public PermissionCallback getCallback() {
        return callback;
    }

    public Runnable getAction() {
        return action;
    }

    /**
     * Copies the builder's current fields, replacing any values set earlier on this instance.
     */
    public PermissionRequest applyBuilder(Builder builder) {
        this.callback = builder.callback;
        this.action = builder.action;
        return this;
    }

    public static class Builder {

        private PermissionCallback callback;
        private Runnable action;

        public Builder setCallback(PermissionCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setAction(Runnable action) {
            this.action = action;
            return this;
        }

        /**
         * Each call returns a new instance, so one builder can produce several requests that have
         * distinct identity hash codes.
         */
        public PermissionRequest build() {
            return new PermissionRequest().applyBuilder(this);
        }
    }
}
