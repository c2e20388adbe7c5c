package com.talvavan.lingjidashi.base.lib.utils;

/**
 * The scheduler pairs of SchedulerUtils under the names the live and call pages use.
 */
public class RxSchedulers {

    public static <T> SchedulerTransformer<T> ioToMain() {
        return SchedulerUtils.ioToMain();
    }

    public static <T> SchedulerTransformer<T> applySchedulers() {
        return SchedulerUtils.ioToMain();
    }

    public static <T> SchedulerTransformer<T> mainThread() {
        return SchedulerUtils.mainThread();
    }

    public static <T> SchedulerTransformer<T> io() {
        return SchedulerUtils.io();
    }

    public static <T> SchedulerTransformer<T> ioScheduler() {
        return SchedulerUtils.io();
    }
}
