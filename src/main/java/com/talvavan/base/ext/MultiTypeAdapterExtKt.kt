/*
 * Registers a binder on a MultiTypeAdapter under the item class read from the reified type
 * argument.
 */
package com.talvavan.base.ext

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 注册类型安全的 ItemViewBinder
 * 避免手动传递类型参数，提供类型安全
 */
inline fun <reified T : Any> MultiTypeAdapter.registerBinder(
    binder: ItemViewBinder<T, *>
) {
    register(T::class.java, binder)
}
