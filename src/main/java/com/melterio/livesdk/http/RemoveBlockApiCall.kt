/*
 * Calls the block-removal endpoint and returns its HttpModel. Any thrown error is caught and
 * turned into an HttpModel with code -1 and a text message, so callers check the model instead of
 * catching exceptions.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import org.json.JSONObject
import retrofit2.HttpException

suspend fun removeBlockApiCall(uid: String, lid: String): HttpModel<Any> {
    return try {
        RetrofitClient.createService(LiveApiService::class.java).removeBlock(uid, lid)
    } catch (e: Throwable) {
        errorModel<Any>(e)
    }
}

/**
 * Picks the message in this order: the "msg" field of a JSON error body, then its "message" field,
 * then the exception's own text. A null exception message becomes the text "null" through
 * toString.
 */
private fun <T> errorModel(e: Throwable): HttpModel<T> {
    var message = e.message.toString()
    if (message.contains("Unable to resolve host")) {
        message = "请连接网络"
    }
    if (e is HttpException) {
        try {
            val responseBody = e.response()?.errorBody()?.string()
            val jsonObj = JSONObject(responseBody)
            if (jsonObj.has("msg")) {
                message = jsonObj.optString("msg")
            } else if (jsonObj.has("message")) {
                message = jsonObj.optString("message")
            }
        } catch (e: Exception) {
            // unreadable error body: keep the message from the exception
        }
    }
    return HttpModel(-1, message, null)
}
