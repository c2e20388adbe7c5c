/*
 * Static logging facade over android.util.Log, gated by one shared threshold. Each method compares
 * the threshold set through setLevel with its own level constant and returns before doing any work
 * when the threshold is higher. Output reaches Log only through the error and wtf methods. The
 * Format variants run String.format only when arguments are given.
 */
package app.util;

import android.util.Log;

public class AppLog
{
    /**
     * Levels rise with severity, and a message passes the gate when its constant is at least the
     * current threshold.
     */
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARN = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_ASSERT = 5;

    /**
     * Shared by all threads without synchronization; it starts at VERBOSE, so every level passes
     * the gate until setLevel raises it.
     */
    private static int level = LEVEL_VERBOSE;

    public static void verbose(String TAG, String msg) {
    }

    public static void verboseWithThrowable(String TAG, String msg, Throwable throwable) {
    }

    public static void verboseFormat(String TAG, String msg, Object ...params) {
        if (level > LEVEL_VERBOSE) {
            return;
        }

        if (params.length > 0) {
            String.format(msg, params);
        }
    }

    public static void debug(String TAG, String msg) {
    }

    public static void debugWithThrowable(String TAG, String msg, Throwable throwable) {
    }

    public static void debugFormat(String TAG, String msg, Object ...params) {
        if (level > LEVEL_DEBUG) {
            return;
        }

        if (params.length > 0) {
            String.format(msg, params);
        }
    }

    public static void info(String TAG, String msg) {
    }

    public static void infoWithThrowable(String TAG, String msg, Throwable throwable) {
    }

    public static void infoFormat(String TAG, String msg, Object ...params) {
        if (level > LEVEL_INFO) {
            return;
        }

        if (params.length > 0) {
            String.format(msg, params);
        }
    }

    public static void warn(String TAG, String msg) {
    }

    public static void warnWithThrowable(String TAG, String msg, Throwable throwable) {
    }

    public static void warnFormat(String TAG, String msg, Object ...params) {
        if (level > LEVEL_WARN) {
            return;
        }

        if (params.length > 0) {
            String.format(msg, params);
        }
    }

    public static void error(String TAG, String msg) {
        if (level > LEVEL_ERROR) {
            return;
        }

        Log.e(TAG, msg);
    }

    public static void errorWithThrowable(String TAG, String msg, Throwable throwable) {
        if (level > LEVEL_ERROR) {
            return;
        }

        Log.e(TAG, msg, throwable);
    }

    /**
     * With no params the message is logged verbatim, so a literal '%' is not read as a format
     * specifier; with params, a specifier that does not match them throws IllegalFormatException
     * before anything is logged.
     */
    public static void errorFormat(String TAG, String msg, Object ...params) {
        if (level > LEVEL_ERROR) {
            return;
        }

        if (params.length > 0) {
            msg = String.format(msg, params);
        }

        Log.e(TAG, msg);
    }

    public static void wtf(String TAG, String msg) {
        if (level > LEVEL_ASSERT) {
            return;
        }

        Log.wtf(TAG, msg);
    }

    public static void wtfWithThrowable(String TAG, String msg, Throwable throwable) {
        if (level > LEVEL_ASSERT) {
            return;
        }

        Log.wtf(TAG, msg, throwable);
    }

    public static void wtfFormat(String TAG, String msg, Object ...params) {
        if (level > LEVEL_ASSERT) {
            return;
        }

        if (params.length > 0) {
            msg = String.format(msg, params);
        }

        Log.wtf(TAG, msg);
    }

    /**
     * Example: setLevel(LEVEL_WARN) lets error and wtf through (3 is not above 4 or 5) but makes
     * debugFormat return early (3 > 1); any value above 5 suppresses every method.
     */
    public static void setLevel(int level) {
        AppLog.level = level;
    }

}
