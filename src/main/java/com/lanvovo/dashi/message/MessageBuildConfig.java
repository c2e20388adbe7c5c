/*
 * Fixed build constants for the message module: a release build with DEBUG off.
 */
package com.lanvovo.dashi.message;

public final class MessageBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanvovo.dashi.message";
  public static final String BUILD_TYPE = "release";
}
