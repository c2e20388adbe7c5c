package com.lanvovo.dashi.live;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);
    public static final String APPLICATION_ID = "com.lanvovo.dashi.live";
    public static final String BUILD_TYPE = "release";
}
