package com.talvavan.lingjidashi.base.lib.utils;

/**
 * 占位用的工具类
 */

public final class UtilsPlaceholder {
}
