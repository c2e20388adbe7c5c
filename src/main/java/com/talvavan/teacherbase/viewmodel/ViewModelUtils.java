/*
 * Picks the ViewModelProvider scope from a lifecycle owner. An activity or a fragment each gets a
 * provider scoped to itself, and any other owner is rejected with IllegalArgumentException.
 */
package com.talvavan.teacherbase.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

public class ViewModelUtils {

    /**
     * 创建ViewModelProvider
     */
    public static ViewModelProvider createProvider(@NonNull LifecycleOwner lifecycleOwner, @Nullable ViewModelProvider.Factory factory) {
        ViewModelProvider provider = null;
        //lifecycleOwner为FragmentActivity
        if (lifecycleOwner instanceof FragmentActivity) {
            provider = ViewModelProviders.of((FragmentActivity) lifecycleOwner, factory);
        } else if (lifecycleOwner instanceof Fragment) {  //  lifecycleOwner为Fragment
            provider = ViewModelProviders.of((Fragment) lifecycleOwner, factory);
        }
        if (provider == null) {
            throw new IllegalArgumentException("setupViewModel lifecycleOwner 必须是FragmentActivity或Fragment");
        }
        return provider;
    }

    /**
     * 创建ViewModelProvider
     */
    public static ViewModelProvider createProvider(@NonNull LifecycleOwner lifecycleOwner) {
        // Passes a null factory, which leaves the choice of factory to ViewModelProviders.of.
        return createProvider(lifecycleOwner, null);
    }

}
