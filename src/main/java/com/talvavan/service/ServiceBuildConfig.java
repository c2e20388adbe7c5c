/*
 * Fixed build values for this module: a release build with debug off.
 */
package com.talvavan.service;

public final class ServiceBuildConfig {
  public static final boolean debug = false;
  public static final String packageName = "com.talvavan.service";
  public static final String buildType = "release";
}
