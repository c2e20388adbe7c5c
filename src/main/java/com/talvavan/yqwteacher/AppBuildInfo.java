/*
 * Fixed build constants for the release production flavor: application id, build type, flavor
 * name, debug flag, version code and version name.
 */
package com.talvavan.yqwteacher;

public final class AppBuildInfo {
    public static final String applicationId = "com.talvavan.yqwteacher";

    public static final String buildType = "release";

    public static final String flavor = "ydk_production";

    public static final boolean isDebug = false;

    public static final int versionCode = 526;

    public static final String versionName = "5.2.6";
}
