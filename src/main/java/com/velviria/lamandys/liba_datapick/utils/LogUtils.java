/*
 * Provides a static logging helper over android.util.Log that writes only while the shared static
 * flag debug is true, which stays false until setDebug(true) is called. Each level has plain,
 * Caller and Format entry points, and all of them end in printLog. printLog builds a body of the
 * form "[prefix][tag]message" followed by a newline and an optional stack trace. It then writes
 * that body with the caller's source location as the Log tag. formatLog builds a separate
 * timestamped line, and printLog does not use it.
 */
package com.velviria.lamandys.liba_datapick.utils;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import java.util.Arrays;

public class LogUtils {

    /**
     * These level values match the android.util.Log priority constants (VERBOSE 2 through ERROR
     * 6), which is why printLog can pass them straight to Log.println.
     */
    public static final int VERBOSE = 2;

    public static final int DEBUG = 3;

    public static final int INFO = 4;

    public static final int WARN = 5;

    public static final int ERROR = 6;

    /**
     * 头部日志打印标识
     */
    private static String tagPrefix = "\u6570\u636e\u4e2d\u5fc3";

    /**
     * 是否开启
     */
    public static boolean debug;

    public static void debug(Object tag, String msg) {
        debug(tag, msg, null);
    }

    public static void debug(Object tag, String msg, Throwable tr) {
        printLog(DEBUG, tag, msg, tr);
    }

    /**
     * The flag is checked before getCallerInfo so the stack walk is skipped when logging is off.
     * The caller location, such as "Foo.bar(Foo.java:42)", becomes the tag that printLog wraps in
     * brackets.
     */
    public static void debugCaller(String msg) {
        if (!debug) {
            return;
        }
        debug(getCallerInfo(), msg, null);
    }

    public static void debugCaller(String msg, Throwable tr) {
        if (!debug) {
            return;
        }
        debug(getCallerInfo(), msg, tr);
    }

    /**
     * If String.format throws, for example on debugFormat(t, "%d", "x"), the message falls back to
     * the array text of the arguments, "[x]", and the format string is dropped. Formatting runs
     * even when debug is false, because only printLog checks the flag.
     */
    public static void debugFormat(Object tag, String format, Object... args) {
        String msg;
        try {
            msg = String.format(format, args);
        } catch (Exception e) {
            msg = Arrays.toString(args);
        }
        printLog(DEBUG, tag, msg, null);
    }

    public static void error(Object tag, String msg, Throwable tr) {
        printLog(ERROR, tag, msg, tr);
    }

    public static void errorCaller(String msg) {
        if (!debug) {
            return;
        }
        error(getCallerInfo(), msg, null);
    }

    public static void errorCaller(String msg, Throwable tr) {
        if (!debug) {
            return;
        }
        error(getCallerInfo(), msg, tr);
    }

    /**
     * This behaves like error(tag, msg, null). The early flag check only avoids the call into
     * printLog.
     */
    public static void errorDebug(Object tag, String msg) {
        if (!debug) {
            return;
        }
        error(tag, msg, null);
    }

    public static void errorFormat(Object tag, String format, Object... args) {
        String msg;
        try {
            msg = String.format(format, args);
        } catch (Exception e) {
            msg = Arrays.toString(args);
        }
        printLog(ERROR, tag, msg, null);
    }

    public static void info(Object tag, String msg) {
        info(tag, msg, null);
    }

    public static void info(Object tag, String msg, Throwable tr) {
        printLog(INFO, tag, msg, tr);
    }

    public static void infoCaller(String msg) {
        if (!debug) {
            return;
        }
        info(getCallerInfo(), msg, null);
    }

    public static void infoCaller(String msg, Throwable tr) {
        if (!debug) {
            return;
        }
        info(getCallerInfo(), msg, tr);
    }

    public static void infoFormat(Object tag, String format, Object... args) {
        String msg;
        try {
            msg = String.format(format, args);
        } catch (Exception e) {
            msg = Arrays.toString(args);
        }
        printLog(INFO, tag, msg, null);
    }

    /**
     * Every method on this class writes nothing until this has been called with true.
     */
    public static void setDebug(boolean isdebug) {
        debug = isdebug;
    }

    /**
     * The prefix is appended as given, so a null prefix prints as "null".
     */
    public static void setTagPrefix(String preTag) {
        LogUtils.tagPrefix = preTag;
    }

    public static void verbose(Object tag, String msg) {
        verbose(tag, msg, null);
    }

    public static void verbose(Object tag, String msg, Throwable tr) {
        printLog(VERBOSE, tag, msg, tr);
    }

    public static void verboseCaller(String msg) {
        if (!debug) {
            return;
        }
        verbose(getCallerInfo(), msg, null);
    }

    public static void verboseCaller(String msg, Throwable tr) {
        if (!debug) {
            return;
        }
        verbose(getCallerInfo(), msg, tr);
    }

    public static void verboseFormat(Object tag, String format, Object... args) {
        String msg;
        try {
            msg = String.format(format, args);
        } catch (Exception e) {
            msg = Arrays.toString(args);
        }
        printLog(VERBOSE, tag, msg, null);
    }

    public static void warn(Object tag, String msg) {
        warn(tag, msg, null);
    }

    public static void warn(Object tag, String msg, Throwable tr) {
        printLog(WARN, tag, msg, tr);
    }

    public static void warnCaller(String msg) {
        if (!debug) {
            return;
        }
        warn(getCallerInfo(), msg, null);
    }

    public static void warnCaller(String msg, Throwable tr) {
        if (!debug) {
            return;
        }
        warn(getCallerInfo(), msg, tr);
    }

    public static void warnFormat(Object tag, String format, Object... args) {
        String msg;
        try {
            msg = String.format(format, args);
        } catch (Exception e) {
            msg = Arrays.toString(args);
        }
        printLog(WARN, tag, msg, null);
    }

    /**
     * Builds "File.method(File.java:line)" for the first frame outside this class. For example,
     * the element "com.x.Foo.bar(Foo.java:42)" with file "Foo.java" gives "Foo." + "bar" +
     * "(Foo.java:42)". Any exception, such as a null file name, is swallowed, and the text built
     * so far is returned, which may be empty.
     */
    private static String getCallerInfo() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            StackTraceElement[] stackTraceElements =
                    Thread.currentThread().getStackTrace();
            // The reported frame is the first one after the LogUtils frames, so entry points
            // with different call depths all report their own caller.
            int index = 0;
            // This loop skips the frames that come before the first LogUtils frame, such as
            // getStackTrace itself.
            while (!LogUtils.class.getName().equals(stackTraceElements[index].getClassName())) {
                index++;
            }
            // This loop skips every LogUtils frame, however many helper calls deep the entry point
            // is.
            while (LogUtils.class.getName().equals(stackTraceElements[index].getClassName())) {
                index++;
            }
            StackTraceElement targetElement = stackTraceElements[index];
            String callerClassName = targetElement.toString();
            String fileName = targetElement.getFileName();
            // This keeps the file name up to and including its last dot. With no dot, lastIndexOf
            // gives -1, the end index becomes 0, and nothing is appended.
            stringBuilder.append(fileName
                    , 0, fileName.lastIndexOf(".") + 1);
            stringBuilder.append(targetElement.getMethodName());
            // This keeps the "(File.java:line)" part of the frame text. If there is no "(",
            // substring(-1) throws, and the catch returns the partial text.
            callerClassName = callerClassName.substring(callerClassName
                    .lastIndexOf("("));
            stringBuilder.append(callerClassName);
        } catch (Exception ignored) {

        }
        return stringBuilder.toString();
    }

    /**
     * Any level outside 3 to 6, including VERBOSE itself, is labelled "VERBOSE". The time uses a
     * 12-hour clock with an AM/PM marker, and a null tag prints as "null".
     */
    public static String formatLog(int v, Object tag, String msg, Throwable tr) {
        String verbose;
        switch (v) {
            case DEBUG:
                verbose = "DEBUG";
                break;
            case INFO:
                verbose = "INFO";
                break;
            case WARN:
                verbose = "WARN";
                break;
            case ERROR:
                verbose = "ERROR";
                break;
            default:
                verbose = "VERBOSE";
        }

        StringBuilder messageBuilder = new StringBuilder();
        String date = DateFormat.format("yyyy-MM-dd aa hh:mm:ss",
                System.currentTimeMillis()).toString();
        messageBuilder.append("[");
        messageBuilder.append(date);
        messageBuilder.append("]");

        messageBuilder.append("[");
        messageBuilder.append(verbose);
        messageBuilder.append("]");

        messageBuilder.append("[");
        messageBuilder.append(tag);
        messageBuilder.append("]");

        // 设置打印的内容
        messageBuilder.append(msg);

        // 设置异常栈信息
        if (tr != null) {
            // Here the stack trace follows the message after a single space, not after a newline
            // as in printLog.
            messageBuilder.append(" ");
            messageBuilder.append(Log.getStackTraceString(tr));
        }

        return messageBuilder.toString();
    }

    /**
     * 插入自定义日志
     *
     * @param v   VERBOSE | DEBUG| INFO| WARN| ERROR
     * @param tag 日志tag
     * @param msg 日志内容
     */
    private static void printLog(int v, Object tag, String msg, Throwable tr) {
        // String.valueOf turns a null tag into "null", so the empty-tag branch below is reached
        // only for an empty tag, such as a failed getCallerInfo.
        String tagStr = String.valueOf(tag);

        // The flag is checked before getCallerInfo, so disabled logging costs no stack walk.
        if (!debug) {
            return;
        }

        // 获取调用信息
        String callerInfo = getCallerInfo();

        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append("[");
        messageBuilder.append(tagPrefix);
        messageBuilder.append("]");

        if (!TextUtils.isEmpty(tagStr)) {
            // A tag that already contains "[" is appended unwrapped, which avoids double brackets
            // on tags the caller has already bracketed.
            if (tagStr.contains("[")) {
                messageBuilder.append(tagStr);
            } else {
                messageBuilder.append("[");
                messageBuilder.append(tagStr);
                messageBuilder.append("]");
            }
        }

        // 设置打印的内容
        messageBuilder.append(msg);
        messageBuilder.append("\n");

        // 设置异常栈信息
        if (tr != null) {
            messageBuilder.append(Log.getStackTraceString(tr));
        }

        // The computed caller location is the Log tag here, while the prefix and the given tag go
        // into the message body.
        Log.println(v, callerInfo, messageBuilder.toString());
    }
}
