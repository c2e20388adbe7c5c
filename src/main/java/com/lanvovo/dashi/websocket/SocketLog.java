package com.lanvovo.dashi.websocket;

/**
 * Logging of the websocket client; the app hands in its own Logger (TeacherLogger).
 */
public final class SocketLog {

    private SocketLog() {
    }

    public interface Logger {
        void info(String tag, String format, Object... args);

        void debug(String tag, String format, Object... args);

        void error(String tag, Throwable t, String format, Object... args);

        void verbose(String tag, String format, Object... args);

        void warn(String tag, String format, Object... args);
    }
}
