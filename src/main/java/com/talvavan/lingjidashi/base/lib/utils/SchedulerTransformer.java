package com.talvavan.lingjidashi.base.lib.utils;

import org.reactivestreams.Publisher;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

/**
 * One instance works as the transformer for all five stream types, so the same scheduler pair can
 * be handed to any chain. Handed to observeOn or subscribeOn it acts as its observe scheduler.
 */
public class SchedulerTransformer<T> extends Scheduler implements ObservableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer, FlowableTransformer<T, T> {

    private Scheduler subscribeScheduler;
    private Scheduler observeScheduler;

    /**
     * Both schedulers are stored as given and shared by every stream this instance transforms. A
     * null subscribe scheduler leaves the subscription where it is and only moves the results.
     */
    public SchedulerTransformer(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    @Override
    public Worker createWorker() {
        return observeScheduler.createWorker();
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return (subscribeScheduler == null ? upstream : upstream.subscribeOn(subscribeScheduler)).observeOn(observeScheduler);
    }


    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        return (subscribeScheduler == null ? upstream : upstream.subscribeOn(subscribeScheduler)).observeOn(observeScheduler);
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        return (subscribeScheduler == null ? upstream : upstream.subscribeOn(subscribeScheduler)).observeOn(observeScheduler);
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        return (subscribeScheduler == null ? upstream : upstream.subscribeOn(subscribeScheduler)).observeOn(observeScheduler);
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        return (subscribeScheduler == null ? upstream : upstream.subscribeOn(subscribeScheduler)).observeOn(observeScheduler);
    }
}
