/*
 * Build constants; DEBUG being false keeps GetuiIntentService.log silent.
 */
package com.lanvovo.dashi.push;

public final class PushConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanvovo.dashi.push";
  public static final String BUILD_TYPE = "release";
}
