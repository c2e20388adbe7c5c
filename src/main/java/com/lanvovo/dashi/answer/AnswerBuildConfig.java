/*
 * Holds fixed build constants for this library: its package name, a release build type and
 * debugging switched off.
 */
package com.lanvovo.dashi.answer;

public final class AnswerBuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.lanvovo.dashi.answer";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
