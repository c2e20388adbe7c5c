/*
 * Calls the seat-removal endpoint, sending a status string that depends on whether the user left
 * on their own. Any thrown error comes back as an HttpModel with code -1, with the message taken
 * from the JSON error body when it can be read and from the exception otherwise.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import org.json.JSONObject
import retrofit2.HttpException

suspend fun removeSeatApiCall(
    lId: String,
    liveId: String,
    applyId: String,
    isUserLeave: Boolean
): HttpModel<Any> {
    return try {
        // For example, isUserLeave true sends "out_live" as status, and false sends an empty
        // string.
        val status = if (isUserLeave) {
            "out_live"
        } else {
            ""
        }
        RetrofitClient.createService(LiveApiService::class.java)
            .removeSeat(lId, liveId, applyId, status)
    } catch (e: Throwable) {
        errorModel<Any>(e)
    }
}

/**
 * Being private at top level, this copy is visible only in this file, so the same name in the
 * sibling files does not clash.
 */
private fun <T> errorModel(e: Throwable): HttpModel<T> {
    var msg = e.message.toString()
    if (msg.contains("Unable to resolve host")) {
        msg = "请连接网络"
    }

    if (e is HttpException) {
        try {
            val responseBody = e.response()?.errorBody()?.string()
            val jsonObj = JSONObject(responseBody)
            // When the body has both fields, "msg" wins and "message" is ignored.
            if (jsonObj.has("msg")) {
                msg = jsonObj.optString("msg")
            } else if (jsonObj.has("message")) {
                msg = jsonObj.optString("message")
            }
        } catch (e: Exception) {
            // unreadable error body: keep the message from the exception
        }
    }
    return HttpModel(-1, msg, null)
}
