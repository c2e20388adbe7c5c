/*
 * Builds RxJava 2 streams and helpers for UI code. These cover throttled view clicks, clicks
 * forwarded only while an activity is usable, countdowns and tick streams based on
 * Observable.interval, and text-change streams with skip and debounce variants. It also supplies
 * ready-made observers and error consumers. All text streams come from textChanges, which adds a
 * watcher when subscribed and removes it on dispose.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import oms.mmc.util.AppLogger;
import oms.mmc.util.AppUtil;
import watcher.SimpleTextWatcher;

/**
 * RxJava 相关工具类
 */
public class RxUtils {

    /**
     * 限制点击频率
     *
     * @param clickable 被点击的控件
     * @return 经过频率限制的被点击事件，不频繁的点击事件才会被发送
     */
    public static Observable<Object> throttledClicks(View clickable) {
        // throttleFirst passes the first click and drops the others within the next 500 ms, so a
        // double tap yields a single event.
        return com.jakewharton.rxbinding2.view.RxView.clicks(clickable).throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    /**
     * 点击事件转到目标 Activity 发出，
     * 注意：在目标 Activity 退出后不会发送点击事件
     *
     * @param triggeringView 被点击的控件
     * @param targetActivity 发送点击事件的目标 Activity
     * @return 点击事件转到目标 Activity 上
     */
    public static Observable<Activity> clicksToActivity(View triggeringView, final Activity targetActivity) {
        // The activity check runs on every click, so clicks after the activity becomes unusable
        // are dropped while the stream stays open.
        return throttledClicks(triggeringView)
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        return !AppUtil.isContextUnusable(targetActivity);
                    }
                })
                .map(new Function<Object, Activity>() {
                    @Override
                    public Activity apply(Object o) throws Exception {
                        return targetActivity;
                    }
                });
    }

    /**
     * 创建一个倒计时器
     *
     * @param firstDelay 延迟时间
     * @param interval   间隔时间
     * @param times      倒数的起始数字，小于 0 时按 0 处理
     * @param unit       时间单位
     * @return 从 times 倒数到 0，每隔 interval 发射一次数据
     */
    public static Observable<Integer> countdown(long firstDelay, long interval, int times, TimeUnit unit) {
        // A negative start becomes 0, which gives a single emission of 0.
        if (times < 0) times = 0;

        final int val = times;
        // interval emits 0, 1, 2 and so on, mapped to times minus the tick. With times 3 the
        // output is 3, 2, 1, 0, and then take(4) completes the stream.
        return Observable.interval(firstDelay, interval, unit).map(new Function<Long, Integer>() {
            @Override
            public Integer apply(Long aLong) throws Exception {
                return val - aLong.intValue();
            }
        }).take(times + 1);
    }

    /**
     * @return 创建一个定时器
     */
    public static Observable<Integer> intervalAsInteger(long initialDelay, long period, TimeUnit unit) {

        return Observable.interval(initialDelay, period, unit).map(new Function<Long, Integer>() {
            @Override
            public Integer apply(Long aLong) throws Exception {
                // The Long tick is narrowed with intValue, so ticks beyond Integer.MAX_VALUE wrap
                // around.
                return aLong.intValue();
            }
        });
    }

    /**
     * 周期性的发送数据，首次延迟为 0
     */
    public static Observable<Long> timer(long initialDelay, TimeUnit unit) {
        // initialDelay is used as the period. The first item, 0, comes at once and then one
        // arrives per period.
        return Observable.interval(0, initialDelay, unit);
    }

    public static Observable<Long> countTicks(int count, TimeUnit unit) {
        // Emits one 0L after count units of the given time unit and then completes.
        return Observable.timer(count, unit);
    }

    public static Observable<CharSequence> textChanges(final TextView tv) {
        return Observable.create(new ObservableOnSubscribe<CharSequence>() {
            @Override
            public void subscribe(final ObservableEmitter<CharSequence> emitter) throws Exception {
                // Each subscription gets its own watcher. Every change is emitted as a String
                // copy, and nothing is emitted at subscribe time.
                final SimpleTextWatcher watcher = new SimpleTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        super.onTextChanged(s, start, before, count);
                        emitter.onNext(s.toString());
                    }
                };
                tv.addTextChangedListener(watcher);
                // Removing the watcher on dispose means later edits no longer reach a disposed
                // emitter.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        tv.removeTextChangedListener(watcher);
                    }
                });
            }
        });
    }

    /**
     * 跳过文本第一次改变事件
     */
    public static Observable<CharSequence> skipFirstTextChange(TextView tv) {
        // textChanges emits nothing on subscribe, so skip(1) drops the first real edit.
        return textChanges(tv).skip(1);
    }

    /**
     * 最小延迟 200 ms 发送文本改变
     */
    public static Observable<CharSequence> debounceTextChanges(TextView tv) {
        return debounceTextChangesMillis(tv, 200);
    }

    /**
     * @param minDelayMillis 最小延迟毫秒数
     * @return 延迟发送输入改变事件
     */
    public static Observable<CharSequence> debounceTextChangesMillis(TextView tv, long minDelayMillis) {
        // debounce emits only after minDelayMillis pass with no further change, and then only the
        // latest text.
        return textChanges(tv).debounce(minDelayMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * @return 空的观察者，不做任何观察
     */
    public static <T> Observer<T> emptyObserver() {
        // All four callbacks are empty, so items, completion and errors are all ignored.
        return new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(T value) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * 用于订阅时消费异常，可以放到订阅方法最后一个参数位置
     * @return 消费异常，打印堆栈
     */
    public static Consumer<Throwable> printErrorConsumer() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only prints the stack trace. Nothing is rethrown or shown to the user.
                throwable.printStackTrace();
            }
        };
    }

    /**
     * 接口请求错误的消费者，常用于订阅方法的第二个参数位置，
     * 在 Api 执行异常时记录错误信息并提示用户
     *
     * @return 接收请求异常，提示用户
     */
    public static Consumer<Throwable> requestErrorToast() {

        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The message is logged first. Then a short toast shows the fixed request-error
                // string through the application context.
                AppLogger.log(throwable.getMessage());
                ToastUtils.showShortToastResId(AppContextHolder.getInstance().getContext()
                        .getApplicationContext(), R.string.base_request_error_tip_msg);
            }
        };
    }

    private RxUtils() {
    }
}
