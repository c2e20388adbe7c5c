/*
 * Runs coroutine work in viewModelScope and reports outcomes through two single-shot LiveData
 * events. launch runs a block and posts 200 to finallyEvent when it finishes normally; uncaught
 * failures go to errorEvent, a toast and the log. request runs an HTTP call on the IO dispatcher,
 * then checks its code on Main. async starts a block and returns its Deferred.
 */
package com.talvavan.lingjidashi.base.lib.http.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talvavan.base.ext.showAppToastText
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

import oms.mmc.util.AppLogger

open class BaseViewModel : ViewModel() {

    val errorEvent = SingleLiveEvent<Throwable>()
    val finallyEvent = SingleLiveEvent<Int>()

    val logTag: String
        get() = "-----------Retrofit------"

    fun getError(): SingleLiveEvent<Throwable> = errorEvent

    fun getFinally(): SingleLiveEvent<Int> = finallyEvent

    /**
     * 启动协程
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) {
        // The toast and log happen only when the throwable carries a message; errorEvent is set
        // either way.
        val handler = CoroutineExceptionHandler { _, t ->
            errorEvent.value = t
            t.message?.let {
                showAppToastText(it)
                AppLogger.log(logTag+it)
            }
        }
        viewModelScope.launch(handler) {
            // A child launched inside block that fails goes to the inherited handler without
            // cancelling its siblings, while a throw from block itself still skips finallyEvent.
            supervisorScope {
                block()
            }
            // Only reached when the block completed normally
            finallyEvent.value = 200
        }
    }

    suspend fun <T> request(call: suspend () -> HttpModel<T>): HttpModel<T> {
        return withContext(Dispatchers.IO) {
            call().apply {
                // This is a child of withContext, so request returns only after it runs; Main is
                // needed because LiveData's value setter requires the main thread.
                launch(Dispatchers.Main) {
                    if(code==200){
                        AppLogger.log(logTag+"success "+" $msg ")
                    }else{
                        errorEvent.value = null
                        showAppToastText(msg)
                        AppLogger.log(logTag+"errorCode  " + " $msg ")
                    }

                }
            }

        }
    }

    fun <T> createService(service: Class<T>): T = RetrofitFactory.instance.create(service)

    fun <T> async(block: suspend CoroutineScope.() -> HttpModel<T>): Deferred<HttpModel<T>> {

        val handler = CoroutineExceptionHandler { _, t ->
            errorEvent.value = t
            t.message?.let {
                showAppToastText(it)
                AppLogger.log(logTag+it)

            }

        }
        return viewModelScope.async(handler) {
            block()

        }
    }
}
