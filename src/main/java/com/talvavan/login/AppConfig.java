/*
 * Build-time constants: debug off, a fixed application id and a release build type.
 */
package com.talvavan.login;

public final class AppConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.talvavan.login";

  public static final String BUILD_TYPE = "release";
}
