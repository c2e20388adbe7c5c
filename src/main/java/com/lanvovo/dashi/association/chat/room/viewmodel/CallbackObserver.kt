/*
 * Wraps a BaseCallback as an ErrorToastObserver so that each HttpModel emitted by a request is
 * handed on to that callback.
 */
package com.lanvovo.dashi.association.chat.room.viewmodel

import app.network.BaseCallback
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel

class CallbackObserver(private val callback: BaseCallback<Any>) :
        ErrorToastObserver<HttpModel<Any>>() {
    override fun onNext(model: HttpModel<Any>) {
        callback.onResult(model)
    }
}
