package com.talvavan.lingjidashi.base.lib.ext

import kotlinx.coroutines.flow.FlowCollector

// Passes each count-down tick to the callback; the second argument is always false here.
class CountDownCollector<T>(private val callback: (Int, Boolean) -> Unit) : FlowCollector<T> {
    /**
     * Non-Number values throw ClassCastException; Long or Double values are narrowed by toInt().
     */
    override suspend fun emit(value: T) = emitDirect((value as Number).toInt())
    suspend fun emitDirect(value: Int) = callback(value, false)
}
