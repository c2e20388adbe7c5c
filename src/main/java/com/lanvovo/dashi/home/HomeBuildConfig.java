/*
 * Fixed build constants for the home module: release build type with debugging off.
 */
package com.lanvovo.dashi.home;

/**
 * 打包配置
 */
public final class HomeBuildConfig {
    public static final String packageName = "com.lanvovo.dashi.home";
    public static final String buildType = "release";
    public static final boolean isDebug = false;
}
