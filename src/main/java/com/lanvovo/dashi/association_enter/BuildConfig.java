package com.lanvovo.dashi.association_enter;

public final class BuildConfig {
  public static final String PACKAGE_NAME = "com.lanvovo.dashi.association_enter";
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";
}
