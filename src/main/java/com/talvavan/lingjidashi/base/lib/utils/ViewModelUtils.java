/*
 * Resolves a ViewModelProvider scoped to a FragmentActivity or Fragment that is given only as a
 * LifecycleOwner. One owner thus yields the same ViewModel instances. The one-argument overload
 * passes a null factory.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

/**
 * 获取ViewModel相关工具类
 */
public class ViewModelUtils {

    /**
     * 基于传入的LifecycleOwner (必须是FragmentActivity或Fragment)， 获取ViewModelProviders
     *
     * @param lifecycleOwner LifecycleOwner
     * @param factory        ViewModelProvider.Factory
     * @return ViewModelProvider
     */
    public static ViewModelProvider getViewModelProvider(@NonNull LifecycleOwner lifecycleOwner,
                                                         @Nullable ViewModelProvider.Factory factory) {
        ViewModelProvider provider = null;
        // FragmentActivity is tested first. Any other kind of owner leaves provider null and
        // causes an IllegalArgumentException rather than a null return.
        if (lifecycleOwner instanceof FragmentActivity) {
            // A null factory is handed to ViewModelProviders unchanged, which then uses its
            // default factory.
            provider = ViewModelProviders.of((FragmentActivity) lifecycleOwner, factory);
        } else if (lifecycleOwner instanceof Fragment) {
            provider = ViewModelProviders.of((Fragment) lifecycleOwner, factory);
        }
        if (provider == null) {
            throw new IllegalArgumentException("setupViewModel lifecycleOwner 必须是FragmentActivity或Fragment");
        }
        return provider;
    }


    public static ViewModelProvider getViewModelProvider(@NonNull LifecycleOwner lifecycleOwner) {
        return getViewModelProvider(lifecycleOwner, null);
    }
}
