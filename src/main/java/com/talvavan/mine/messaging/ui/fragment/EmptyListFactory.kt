/*
 * Returns a new empty ArrayList on every call, never a shared instance.
 */
package com.talvavan.mine.messaging.ui.fragment

internal object EmptyListFactory : () -> MutableList<Any> {
    override fun invoke(): MutableList<Any> = ArrayList()
}
