/*
 * Compile-time constant settings: disabled, release build type, a package name, a version string
 * and a 100-record cap.
 */
package monitor;

public final class MonitorConfig {


    public static final boolean enabled = false;


    public static final String buildType = "release";


    public static final String monitorPackage = "github.leavesc.monitor";


    public static final String versionName = "1.0.0";


    public static final int maxRecords = 100;
}
