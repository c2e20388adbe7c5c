package com.talvavan.teacherbase.ext

import androidx.lifecycle.LifecycleOwner
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import com.talvavan.teacherbase.util.rx.RxLifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The work runs on the io scheduler and its results arrive on the main thread.
 */
fun <T> Observable<T>.ioToMain(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.ioMain(): Observable<T> = ioToMain()

fun <T> Observable<T>.io(): Observable<T> = ioToMain()

fun <T> Observable<T>.applySchedulers(): Observable<T> = ioToMain()

fun <T> Observable<T>.applyScheduler(): Observable<T> = ioToMain()

fun <T> Observable<T>.schedule(): Observable<T> = ioToMain()

fun <T> Observable<T>.subscribeIoMain(): Observable<T> = ioToMain()

/**
 * Disposed at the lifecycle event matching the one current at subscription (ON_CREATE to
 * ON_DESTROY, ON_START to ON_STOP, ON_RESUME to ON_PAUSE).
 */
fun <T> Observable<T>.bindLifecycle(lifecycleOwner: LifecycleOwner): ObservableSubscribeProxy<T> =
    `as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))

fun <T> Observable<T>.bindToLifecycle(lifecycleOwner: LifecycleOwner): ObservableSubscribeProxy<T> = bindLifecycle(lifecycleOwner)

/**
 * Disposed when lifecycleOwner is destroyed.
 */
fun <T> Observable<T>.autoDispose(lifecycleOwner: LifecycleOwner): ObservableSubscribeProxy<T> =
    `as`(RxLifecycle.bindToDestroy(lifecycleOwner))

/**
 * Runs block when the subscription starts.
 */
fun <T> Observable<T>.doOnStart(block: () -> Unit): Observable<T> = doOnSubscribe { block() }

/**
 * Runs onLoading when the request starts, so the caller can show its loading state.
 */
fun <T> Observable<T>.withLoading(onLoading: () -> Unit): Observable<T> = doOnSubscribe { onLoading() }

/**
 * Passes each response on, calling onFail first for one that is not successful.
 */
fun <T : HttpModel<*>> Observable<T>.mapResponse(onFail: (T) -> Unit): Observable<T> = doOnNext {
    if (!it.success()) {
        onFail(it)
    }
}
