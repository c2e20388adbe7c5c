/*
 * Countdown helpers emit from the start value down to zero, one value per second, then report
 * finish; delay runs a block once after a pause.
 */
package com.talvavan.lingjidashi.base.lib.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 实现一个函数，函数可以处理倒计时
 */
fun countDown(time: Int, block: (time: Int, finish: Boolean) -> Unit) {
    MainScope().launch {
        block(time, false)
        (time downTo 0).asFlow().onEach {
            delay(1000)
        }.flowOn(Dispatchers.IO).onCompletion {
            block(0, true)
        }.collect {
            block(it, false)
        }
    }
}

/**
 * 实现一个函数，函数可以处理倒计时，在协程作用域中
 */
fun LifecycleOwner.countDown(time: Int, block: (time: Int, finish: Boolean) -> Unit) {
    lifecycleScope.launch {
        block(time, false)
        (time downTo 0).asFlow().onEach {
            delay(1000)
        }.flowOn(Dispatchers.IO).onCompletion {
            block(0, true)
        }.collect {
            block(it, false)
        }
    }
}

fun delay(time: Long, block: () -> Unit) {
    MainScope().launch {
        // This one-argument call resolves to the coroutine suspend delay, not to this function.
        delay(time)
        block()
    }
}
