/*
 * Holds compile-time build constants: debugging switched off, the package name, and a release
 * build type.
 */
package app.config;

/**
 * DESC：App config
 */

public final class AppConfig {
    public static final boolean DEBUG = false;

    public static final String APP_PACKAGE = "com.talvavan.home";

    public static final String BUILD_TYPE = "release";

}
