/*
 * Holds compile-time module constants: debug off, the package name, and the build type "release".
 */
package com.lanvovo.dashi.me;

public final class MeConstants {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.lanvovo.dashi.me";

    public static final String BUILD_TYPE = "release";

}
