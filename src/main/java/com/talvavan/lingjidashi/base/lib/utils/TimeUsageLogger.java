/*
 * Logs elapsed wall-clock times per key at debug level. markStart records a start time in a static
 * map. Each printUsed logs the time since the last mark or print for that key, then moves the
 * start to now.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 打印耗时
 */
public class TimeUsageLogger {
    private static final String TAG = "s1";
    private static Map<String, Long> startTimes = new HashMap<>(10);

    /**
     * 打印耗时
     */
    public static void printUsed(String key) {
        printUsed(key, "");
    }

    /**
     * 打印耗时
     */
    public static void printUsed(String key, String message) {
        Long start = startTimes.get(key);
        // Keys never marked are skipped silently. Example: mark at 1000 ms, print at 1250 logs
        // 250ms, and a second print at 1400 logs 150ms.
        if (start == null) {
            return;
        }
        long now = System.currentTimeMillis();
        Log.d(TAG, new StringBuilder().append(key).append(" ").append(message).append(" UsedTimeUtil printUsed: ")
                .append(now - start).append("ms").toString());
        startTimes.put(key, now);
    }

    /**
     * 标记开始时间
     */
    public static void markStart(String key) {
        startTimes.put(key, System.currentTimeMillis());
    }
}
