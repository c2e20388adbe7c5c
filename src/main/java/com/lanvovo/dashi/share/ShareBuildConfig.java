/*
 * Fixed build constants for the share module: a release build with no flavor, version name 1.0.0
 * and version code 100.
 */
package com.lanvovo.dashi.share;

public final class ShareBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.lanvovo.dashi.share";
    @Deprecated
    public static final String PACKAGE_NAME = "com.lanvovo.dashi.share";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 100;
    public static final String VERSION_NAME = "1.0.0";
}
