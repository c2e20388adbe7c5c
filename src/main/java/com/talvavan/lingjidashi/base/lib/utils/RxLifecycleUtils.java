package com.talvavan.lingjidashi.base.lib.utils;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Binds an Rx stream to a lifecycle with AutoDispose (use with as()): the subscription is disposed
 * at the event that mirrors the one it was made in, e.g. onDestroy for one made in onCreate.
 */
public class RxLifecycleUtils {

    public static <T> AutoDisposeConverter<T> bindLifecycle(LifecycleOwner owner) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
    }

    public static <T> AutoDisposeConverter<T> bindToLifecycle(LifecycleOwner owner) {
        return bindLifecycle(owner);
    }

    public static <T> AutoDisposeConverter<T> bind(LifecycleOwner owner) {
        return bindLifecycle(owner);
    }

    public static <T> AutoDisposeConverter<T> bindTo(LifecycleOwner owner) {
        return bindLifecycle(owner);
    }

    public static <T> AutoDisposeConverter<T> autoDispose(LifecycleOwner owner) {
        return bindLifecycle(owner);
    }
}
