package com.talvavan.lingjidashi.base.lib.utils;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * The lifecycle binding of RxLifecycleUtils under the names the live and call pages use.
 */
public class LifecycleTransformer {

    public static <T> AutoDisposeConverter<T> bind(LifecycleOwner owner) {
        return RxLifecycleUtils.bindLifecycle(owner);
    }

    public static <T> AutoDisposeConverter<T> bindLifecycle(LifecycleOwner owner) {
        return RxLifecycleUtils.bindLifecycle(owner);
    }

    public static <T> AutoDisposeConverter<T> create(LifecycleOwner owner) {
        return RxLifecycleUtils.bindLifecycle(owner);
    }
}
