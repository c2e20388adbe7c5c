/*
 * Provides an AutoDispose converter, used with Observable.as, that disposes a subscription when
 * the given lifecycle owner reaches ON_DESTROY.
 */
package com.talvavan.teacherbase.util.rx;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class RxLifecycle {

    /**
     * 绑定一个生命周期的生命周期中的ondestroy
     */
    public static <T> AutoDisposeConverter<T> bindToDestroy(LifecycleOwner lifecycleOwner) {
        // The explicit event means disposal waits for destroy even when the subscription is made
        // in onStart or onResume.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY));
    }

}
