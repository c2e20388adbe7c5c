/*
 * Holds fixed build settings: a release build type, this package's name, and debugging switched
 * off.
 */
package com.lanvovo.dashi.ucenter;

public final class AppConfig {
  public static final String BUILD_TYPE = "release";

  public static final String PACKAGE_NAME = "com.lanvovo.dashi.ucenter";

  public static final boolean DEBUG = false;
}
