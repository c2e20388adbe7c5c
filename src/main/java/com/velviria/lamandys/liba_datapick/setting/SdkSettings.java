package com.velviria.lamandys.liba_datapick.setting;

/**
 * Switches of the data-pick SDK: debug output and whether collected logs are uploaded.
 */
public class SdkSettings {
    private static final SdkSettings INSTANCE = new SdkSettings();

    public boolean isDebug;
    private boolean uploadEnabled = true;

    public static SdkSettings getInstance() {
        return INSTANCE;
    }

    public boolean isUploadEnabled() {
        return uploadEnabled;
    }

    public void setUploadEnabled(boolean uploadEnabled) {
        this.uploadEnabled = uploadEnabled;
    }
}
