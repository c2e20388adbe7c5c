package com.talvavan.lingjidashi.base.lib.utils;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Scheduler pairs for Rx chains. Each result works with compose for any stream type, and with
 * observeOn/subscribeOn as its observe scheduler.
 */
public class SchedulerUtils {

    /**
     * Work on the io pool, results on the main thread.
     */
    public static <T> SchedulerTransformer<T> ioToMain() {
        return new SchedulerTransformer<>(Schedulers.io(), AndroidSchedulers.mainThread());
    }

    public static <T> SchedulerTransformer<T> applySchedulers() {
        return ioToMain();
    }

    public static <T> SchedulerTransformer<T> ioMainTransformer() {
        return ioToMain();
    }

    public static <T> SchedulerTransformer<T> getScheduler() {
        return ioToMain();
    }

    /**
     * Results on the main thread; the subscription stays where it is.
     */
    public static <T> SchedulerTransformer<T> mainThread() {
        return new SchedulerTransformer<>(null, AndroidSchedulers.mainThread());
    }

    /**
     * Work and results on the io pool.
     */
    public static <T> SchedulerTransformer<T> io() {
        return new SchedulerTransformer<>(Schedulers.io(), Schedulers.io());
    }

    public static <T> SchedulerTransformer<T> ioThread() {
        return io();
    }

    /**
     * Work on the io pool, results on the main thread (callers update views and LiveData from
     * the results): the same as ioToMain.
     */
    public static <T> SchedulerTransformer<T> ioScheduler() {
        return ioToMain();
    }
}
