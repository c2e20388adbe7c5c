/*
 * Collects RxJava helpers for the UI: throttled click streams, interval and countdown timers,
 * stock error handlers and observers, and text-change streams built on a TextWatcher. Each method
 * builds a fresh Observable or callback and keeps no state of its own; only errorConsumer reaches
 * the shared AppContext, for its toast.
 */
package com.talvavan.teacherbase.util.rx;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.util.ToastUtil;
import com.talvavan.teacherbase.util.provider.context.AppContext;

import oms.mmc.util.AppLogger;
import oms.mmc.util.AppUtil;

import watcher.SimpleTextWatcher;

public class RxViewUtil {
    private RxViewUtil() {
    }

    /**
     * 按钮点击间隔最短500ms
     */
    public static Observable<Object> clicks(View view) {
        // throttleFirst passes the first click and drops the rest of its 500 ms window: taps at 0,
        // 300 and 600 ms give two events, at 0 and 600.
        return RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS);
    }

    public static Observable<Activity> clicksWhileAlive(View view, final Activity activity) {
        // Drops clicks while AppUtil reports the activity unusable and turns each remaining click
        // into the activity itself.
        return clicks(view).filter(new Predicate<Object>() {
            @Override
            public boolean test(Object o) throws Exception {
                return !AppUtil.isContextUnusable(activity);
            }
        }).map(new Function<Object, Activity>() {
            @Override
            public Activity apply(Object o) throws Exception {
                return activity;
            }
        });
    }


    public static Observable<Long> intervalRange(long start, long period, TimeUnit timeUnit) {
        // Emits 0, 1, 2 and so on, with the first value after start units and each later one every
        // period.
        return Observable.interval(start, period, timeUnit);
    }


    /**
     * 立即发送第一个值，之后每隔 after 个单位时间发送一次
     */
    public static Observable<Long> timer(final long after, TimeUnit timeUnit) {
        return Observable.interval(0L, after, timeUnit);
    }


    /**
     * Same as timer(period, timeUnit): 0, 1, 2 ... one a period, from now (the recording and
     * answer countdowns count the ticks themselves).
     */
    public static Observable<Long> countdown(long period, TimeUnit timeUnit) {
        return timer(period, timeUnit);
    }

    public static Observable<Long> intervalCount(int count, TimeUnit timeUnit) {
        // Emits a single 0 after count units of timeUnit and then completes; it does not repeat.
        return Observable.timer(count, timeUnit);
    }


    /**
     * 倒计时，发送的值从 count 开始递减
     */
    public static Observable<Integer> countdown(final long initialDelay, final long period, int start, TimeUnit timeUnit) {
        // Negative starts are clamped to 0. For start 3 the values are 3 - 0, 3 - 1 and so on, and
        // take(4) ends the stream after 3, 2, 1, 0; a start of 0 or below emits just 0.
        final int count = start < 0 ? 0 : start;
        return Observable.interval(initialDelay, period, timeUnit).map(new Function<Long, Integer>() {
            @Override
            public Integer apply(Long v) throws Exception {
                return count - v.intValue();
            }
        }).take(count + 1);
    }


    public static Consumer<Throwable> errorConsumer() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AppLogger.log(throwable.getMessage());
                // Needs AppContext to be set up first, because it fetches the context from there.
                ToastUtil.show(AppContext.getInstance().getContext().getApplicationContext(), R.string.base_request_error_tip_msg);
            }
        };
    }

    /**
     * Gives subscribe an error handler that swallows every error, so a failure does not reach
     * RxJava's global error handler.
     */
    public static Consumer<Throwable> ignoringErrorConsumer() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        };
    }


    /**
     * Ignores every signal; each call makes a new instance.
     */
    public static <T> Observer<T> emptyObserver() {
        return new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(T t) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }

    public static Observable<CharSequence> textChanges(final TextView view) {
        return Observable.create(new ObservableOnSubscribe<CharSequence>() {
            @Override
            public void subscribe(final ObservableEmitter<CharSequence> emitter) throws Exception {
                // Only later edits are emitted, not the text present at subscription, and each
                // value is a String copy taken at that moment.
                final SimpleTextWatcher watcher = new SimpleTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        super.onTextChanged(s, start, before, count);
                        emitter.onNext(s.toString());
                    }
                };
                view.addTextChangedListener(watcher);
                // Disposing removes the watcher, so an unsubscribed stream stops listening to the
                // view.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        view.removeTextChangedListener(watcher);
                    }
                });
            }
        });
    }

    public static Observable<CharSequence> firstTextChange(final TextView view) {
        // Same stream as textChanges, with no initial value.
        return textChanges(view);
    }

    public static Observable<CharSequence> textChangesDefaultDebounce(final TextView view) {
        return textChangesDebounced(view, 200L);
    }

    public static Observable<CharSequence> textChangesDebounced(final TextView view, long time) {
        // Emits only after time ms pass with no further edit; for example, typing steadily with
        // 100 ms gaps emits once, 200 ms after the last key when called through the default
        // wrapper.
        return textChanges(view).debounce(time, TimeUnit.MILLISECONDS);
    }

}
