/*
 * Holds fixed build constants: a false debug flag, the package name and a release build type.
 */
package com.lanvovo.dashi.answer.teacher;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.lanvovo.dashi.answer.teacher";
    public static final String BUILD_TYPE = "release";
}
