package com.talvavan.base.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The work runs on the io scheduler and its results arrive on the main thread.
 */
fun <T> Observable<T>.applySchedulers(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.applyScheduler(): Observable<T> = applySchedulers()

fun <T> Observable<T>.ioMain(): Observable<T> = applySchedulers()

/**
 * Disposed at the lifecycle event matching the one current at subscription.
 */
fun <T> Observable<T>.bindLifecycle(lifecycleOwner: LifecycleOwner): ObservableSubscribeProxy<T> =
    `as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))

fun <T> Observable<T>.bindTo(lifecycleOwner: LifecycleOwner): ObservableSubscribeProxy<T> = bindLifecycle(lifecycleOwner)

/**
 * Disposed when lifecycleOwner is destroyed.
 */
fun <T> Observable<T>.autoDisposeWith(lifecycleOwner: LifecycleOwner): ObservableSubscribeProxy<T> =
    `as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
