/*
 * Fetches a ViewModel of the reified type from the provider that ViewModelUtils returns for the
 * owner.
 */
package com.talvavan.base.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.talvavan.lingjidashi.base.lib.utils.ViewModelUtils

/**
 * 获取ViewModel实例（类型安全）
 * 通过 owner 对应的 ViewModelProvider 获取 ViewModel
 */
inline fun <reified T : ViewModel> getViewModel(owner: LifecycleOwner): T {
    val viewModelProvider = ViewModelUtils.getViewModelProvider(owner)
    // The lookup is keyed on the concrete class T::class.java.
    return viewModelProvider[T::class.java]
}
