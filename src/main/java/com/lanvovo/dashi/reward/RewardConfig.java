/*
 * Build constants for the reward module; DEBUG is false.
 */
package com.lanvovo.dashi.reward;

public final class RewardConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanvovo.dashi.reward";
  public static final String BUILD_TYPE = "release";
}
