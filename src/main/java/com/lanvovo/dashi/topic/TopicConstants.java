/*
 * Fixed build values for the topic package: debug is off and the build type is release.
 */
package com.lanvovo.dashi.topic;

public final class TopicConstants {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.lanvovo.dashi.topic";
    public static final String BUILD_TYPE = "release";

}
