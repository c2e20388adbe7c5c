package com.velviria.lamandys.liba_datapick.utils;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * Measures how long an event lasted, from its creation, in the given unit.
 */
public class EventTimer {
    private final TimeUnit timeUnit;
    private final long startTime;

    public EventTimer(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
        this.startTime = SystemClock.elapsedRealtime();
    }

    public Double getElapsed() {
        long elapsedMs = SystemClock.elapsedRealtime() - startTime;
        return elapsedMs / (double) timeUnit.toMillis(1);
    }
}
