/*
 * Adapts the WebSocket module's SocketLog.Logger to AppLogger. info and warn are forwarded, debug
 * and verbose are dropped, and error only prints the throwable's stack trace, ignoring the tag and
 * message.
 */
package com.lanvovo.dashi.answer.teacher;

import com.lanvovo.dashi.websocket.SocketLog;

import oms.mmc.util.AppLogger;

/**
 * 大师版日志
 *
 */
public class TeacherLogger implements SocketLog.Logger {
    @Override
    public void info(String tag, String format, Object... args) {
        AppLogger.info(tag, format, args);
    }

    @Override
    public void debug(String tag, String format, Object... args) {

    }

    @Override
    public void error(String tag, Throwable t, String format, Object... args) {
        // t must be non-null, since printStackTrace is called on it directly; the tag, format and
        // args are not logged.
        t.printStackTrace();
    }

    @Override
    public void verbose(String tag, String format, Object... args) {

    }

    @Override
    public void warn(String tag, String format, Object... args) {
        AppLogger.warn(tag, format, args);
    }
}
