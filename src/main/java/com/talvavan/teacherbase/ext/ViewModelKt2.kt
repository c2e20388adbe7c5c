/*
 * Builds a provider for the owner through ViewModelUtils and returns the instance it gives for the
 * reified type T.
 */
package com.talvavan.teacherbase.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.talvavan.teacherbase.viewmodel.ViewModelUtils

inline fun <reified T : ViewModel> obtainViewModel(owner: LifecycleOwner): T {
    val provider = ViewModelUtils.createProvider(owner)
    return provider.get(T::class.java)
}
