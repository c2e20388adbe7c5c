/*
 * Registers a MultiTypeAdapter binder under the class of reified T.
 */
package com.talvavan.teacherbase.ext

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

inline fun <reified T> MultiTypeAdapter.registerBinder(binder: ItemViewBinder<T, *>) {
    register(T::class.java, binder)
}
