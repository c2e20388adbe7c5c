/*
 * slf4j Logger extension that adds integer level constants and a single entry point taking a
 * marker, name, level, message, arguments and throwable.
 */
package app.logging;

import org.slf4j.Marker;

public interface ExtendedLogger extends org.slf4j.Logger {
    /**
     * Levels rise in steps of 10 from none (0) to error (40), so they can be compared numerically.
     */
    static final int levelNone = 0;
    static final int levelDebug = 10;
    static final int levelInfo = 20;
    static final int levelWarn = 30;
    static final int levelError = 40;

    void logAt(Marker marker, String name, int level, String message, Object[] args, Throwable throwable);

}
