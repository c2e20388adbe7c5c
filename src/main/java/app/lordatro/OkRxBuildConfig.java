/*
 * Fixed build constants for a package: its name, release build type with debugging off, empty
 * flavor, and version code and name.
 */
package app.lordatro;

public final class OkRxBuildConfig {
    public static final String packageName = "com.lzy.okrx2";
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final String flavor = "";
    public static final int versionCode = 29;
    public static final String versionName = "1.0.2";
}
