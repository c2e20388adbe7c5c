/*
 * Fixed build constants for a library: its name, a release build type with debugging off, an empty
 * channel, and version code and name.
 */
package app.dorvitro;

public final class LibConfig {
    public static final String libName = "oms.mmc.lib";
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final String channel = "";
    public static final int versionCode = 100;
    public static final String versionName = "1.0.0";
}
