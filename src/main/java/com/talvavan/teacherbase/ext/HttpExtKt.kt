/*
 * Reduces an HttpModel response to a success Boolean and handles failures along the way. Codes
 * 1007 and 1010 pass the top activity to the login-expired handler, and a server message is
 * toasted globally. The other helpers preset the callbacks of checkResponse.
 */
@file:JvmName("HttpExtKt")

package com.talvavan.teacherbase.ext

import com.talvavan.lingjidashi.base.lib.core.AppSettings
import com.talvavan.teacherbase.R
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.util.provider.activity.ActivityManager2

fun checkResponse(model: HttpModel<*>?, onFail: (() -> Unit)? = null, onMsg: ((msg: String) -> Unit)? = null):Boolean  {
    if (model == null) {
        onFail?.invoke()
        return false
    }
    // On a failure with a message, onMsg runs and the message is toasted, but onFail does not run.
    // onFail runs only when msg is null or the model itself is null.
    if (model.notSuccess()) {
        if (model.code == 1007 || model.code == 1010) {
            AppSettings.getInstance().userInfo.handleLoginExpired(ActivityManager2.getInstance().topActivity)
        }
        model.msg?.let {
            onMsg?.invoke(it)
            showToastGlobal(it)
        } ?: run {
            onFail?.invoke()
        }
        return false
    }
    return true
}

fun handlerErrorCode(model: HttpModel<*>?): Boolean  {
    return checkResponse(model, {
        showToastGlobal(R.string.app_net_error)
    })
}

fun HttpModel<*>?.checkResponse(): Boolean = checkResponse(this, null, null)

/**
 * Like checkResponse, and a failure with no message from the server toasts the network error.
 */
fun checkResponseWithToast(model: HttpModel<*>?): Boolean = handlerErrorCode(model)

@JvmName("checkResponseWithToastOf")
fun HttpModel<*>?.checkResponseWithToast(): Boolean = handlerErrorCode(this)

fun HttpModel<*>?.isSuccess(): Boolean = this != null && success()
