/*
 * Reports a microphone state and id to the server and returns the resulting HttpModel. Failures
 * are caught and mapped to an HttpModel with code -1, whose message prefers the server's JSON
 * error text over the exception's.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import org.json.JSONObject
import retrofit2.HttpException

/**
 * The state is forwarded unchanged, and no range check happens here.
 */
suspend fun reportMicStateApiCall(state: Int, id: String): HttpModel<Any> {
    return try {
        RetrofitClient.createService(LiveApiService::class.java).reportMicState(state, id)
    } catch (e: Throwable) {
        errorModel<Any>(e)
    }
}

private fun <T> errorModel(e: Throwable): HttpModel<T> {
    var msg = e.message.toString()
    if (msg.contains("Unable to resolve host")) {
        msg = "请连接网络"
    }

    if (e is HttpException) {
        try {
            val responseBody = e.response()?.errorBody()?.string()
            val jsonObj = JSONObject(responseBody)
            if (jsonObj.has("msg")) {
                msg = jsonObj.optString("msg")
            } else if (jsonObj.has("message")) {
                msg = jsonObj.optString("message")
            }
        } catch (e: Exception) {
            // unreadable error body: keep the message from the exception
        }
    }
    // On failure the data is always null and the code always -1.
    return HttpModel(-1, msg, null)
}
