/*
 * Static logging hooks for events, pages, screens, flags, counts and value ranges; each body is
 * empty, so calls have no effect.
 */
package app.stats;

public class EventTracker {

    public static void logValueRange(String key, int value, int scale) {

    }

    public static void logEventWithCount(String key, int number) {

    }

    public static void logPage(String pageTitle) {

    }

    public static void logFlag(String key, boolean bool) {

    }

    public static void logScreen(String screen) {

    }

    public static void logEvent(String event) {

    }
}
