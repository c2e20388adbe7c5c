package talvavan.com.daemon;

/**
 * Build constants for this module; VERSION_CODE 108 pairs with VERSION_NAME 1.0.8.
 */
public final class DaemonConfig {
    public static final String VERSION_NAME = "1.0.8";
    public static final String PACKAGE_NAME = "talvavan.com.daemon";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 108;
}
