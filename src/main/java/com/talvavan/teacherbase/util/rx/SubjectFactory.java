package com.talvavan.teacherbase.util.rx;

import com.talvavan.lingjidashi.base.lib.utils.SchedulerTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The io → main thread transformer the callers hand to compose(), a new instance each call. The
 * instance is also a Scheduler (the main thread), for callers that pass it to subscribeOn/observeOn.
 */
public class SubjectFactory {

    private SubjectFactory() {
    }

    /**
     * A new transformer: subscribe on io, observe on the main thread.
     */
    public static <T> SchedulerTransformer<T> newSubject() {
        return new SchedulerTransformer<>(Schedulers.io(), AndroidSchedulers.mainThread());
    }
}
