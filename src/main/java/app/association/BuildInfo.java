/*
 * Fixed flags for a release, non-debug build of this application id.
 */
package app.association;

public final class BuildInfo {

    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.lanvovo.dashi.association";

    public static final String BUILD_TYPE = "release";
}
