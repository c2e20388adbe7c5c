/*
 * Static logging helpers at five levels, each guarded by a compile-time constant flag set to true.
 * Only the error-level methods pass text to android.util.Log; the verbose, debug, info and warn
 * methods check their flag and write nothing. Two further helpers print throwables to standard
 * error.
 */
package logger;

import android.util.Log;

import java.util.Locale;

public class Logger {

    /**
     * Because these flags are static final constants, the compiler inlines them and can drop a
     * guarded branch, so changing one needs a rebuild of every caller that reads it.
     */
    public static final boolean verboseEnabled = true;

    public static final boolean debugEnabled = true;

    public static final boolean infoEnabled = true;

    public static final boolean warnEnabled = true;

    public static final boolean errorEnabled = true;

    public static void verbose(String tag, String message) {
        if (!verboseEnabled) {
            return;
        }
    }

    public static void verboseFormatted(String tag, String message, Object... args) {
        if (!verboseEnabled) {
            return;
        }
        String.format(Locale.US, message, args);
    }

    public static void verboseWithThrowable(String tag, String message, Throwable throwable) {
        if (!verboseEnabled) {
            return;
        }
    }

    public static void debug(String tag, String message) {
        if (!debugEnabled) {
            return;
        }
    }

    public static void debugFormatted(String tag, String message, Object... args) {
        if (!debugEnabled) {
            return;
        }
        String.format(Locale.US, message, args);
    }

    public static void debugWithThrowable(String tag, String message, Throwable throwable) {
        if (!debugEnabled) {
            return;
        }
    }

    public static void info(String tag, String message) {
        if (!infoEnabled) {
            return;
        }
    }

    public static void infoFormatted(String tag, String message, Object... args) {
        if (!infoEnabled) {
            return;
        }
        String.format(Locale.US, message, args);
    }

    public static void infoWithThrowable(String tag, String message, Throwable throwable) {
        if (!infoEnabled) {
            return;
        }
    }

    public static void warn(String tag, String message) {
        if (!warnEnabled) {
            return;
        }
    }

    public static void warnFormatted(String tag, String message, Object... args) {
        if (!warnEnabled) {
            return;
        }
        String.format(Locale.US, message, args);
    }

    public static void warnWithThrowable(String tag, String message, Throwable throwable) {
        if (!warnEnabled) {
            return;
        }
    }

    public static void error(String tag, String message) {
        if (!errorEnabled) {
            return;
        }
        Log.e(tag, message);
    }

    /**
     * Formats with Locale.US, so "%.2f" with 1.5 gives "1.50" whatever the device locale; a
     * pattern that does not match the arguments throws IllegalFormatException.
     */
    public static void errorFormatted(String tag, String message, Object... args) {
        if (!errorEnabled) {
            return;
        }
        Log.e(tag, String.format(Locale.US, message, args));
    }

    /**
     * Log.e with a throwable also writes its stack trace to logcat.
     */
    public static void errorWithThrowable(String tag, String message, Throwable throwable) {
        if (!errorEnabled) {
            return;
        }
        Log.e(tag, message, throwable);
    }

    /**
     * Writes to standard error; a null throwable throws NullPointerException.
     */
    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void logCause(Throwable throwable) {
        // Prints the direct cause when there is one, otherwise the throwable itself: an exception
        // that wraps an IOException prints the IOException's trace, including that trace's own
        // cause chain.
        Throwable tr = throwable.getCause();
        printStackTrace(tr != null ? tr : throwable);
    }
}
