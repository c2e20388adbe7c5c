package oms.mmc.util;

import android.util.Log;

/**
 * 日志工具。调试模式（MMCApplication 的签名校验打开）才输出普通日志，错误日志总是输出。
 */
public class AppLogger {
    public static final String TAG = "MMCDebug";

    /**
     * 调试模式，由 {@link #setDebugMode(boolean)} 设置
     */
    public static boolean isDebug = false;

    public static void setDebugMode(boolean debug) {
        isDebug = debug;
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void logDebug(String tag, String msg) {
        log(tag, msg);
    }

    public static void logMessage(String msg) {
        log(TAG, msg);
    }

    public static void logMessageWithTag(String tag, String msg) {
        log(tag, msg);
    }

    public static void logWithTag(String tag, String msg, Throwable tr) {
        if (isDebug) {
            Log.d(tag, String.valueOf(msg), tr);
        }
    }

    public static void info(String msg) {
        if (isDebug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void info(String tag, String format, Object... args) {
        if (isDebug) {
            Log.i(tag, format(format, args));
        }
    }

    public static void warn(String msg) {
        warn(TAG, msg);
    }

    public static void warn(String tag, String msg) {
        if (isDebug) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void warn(String msg, Throwable tr) {
        if (isDebug) {
            Log.w(TAG, String.valueOf(msg), tr);
        }
    }

    public static void warn(String tag, String format, Object... args) {
        warn(tag, format(format, args));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }

    public static void logError(String msg, Throwable tr) {
        error(msg, tr);
    }

    public static void logException(String msg, Throwable tr) {
        error(msg, tr);
    }

    private static String format(String format, Object... args) {
        if (format == null || args == null || args.length == 0) {
            return String.valueOf(format);
        }
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }
}
