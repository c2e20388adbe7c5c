package com.talvavan.user;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talvavan.user";
  public static final String BUILD_TYPE = "release";
}
