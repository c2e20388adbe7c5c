package model;

/**
 * A time divider between chat messages; [time] is in milliseconds.
 */
public class TimeStampItem {

    private final long time;

    public TimeStampItem(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
