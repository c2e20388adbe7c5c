/*
 * Sends the connect invitation for uid under lid and returns the untyped result. Any error is
 * mapped to a failure model with code -1 and null data.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import org.json.JSONObject
import retrofit2.HttpException

/**
 * 邀请用户连线
 */
internal suspend fun inviteUserCallApiCall(
    lid: String,
    uid: String
): HttpModel<Any> {
    return try {
        RetrofitClient.createService(LiveApiService::class.java).inviteUser(lid, uid)
    } catch (t: Throwable) {
        var message: String = t.message.toString()
        // Only messages beginning with this host-resolution text are replaced by the
        // connect-to-network prompt; other network errors keep their raw text.
        if (message.startsWith("Unable to resolve host")) {
            message = "请连接网络"
        }
        if (t is HttpException) {
            try {
                val body = t.response()?.errorBody()?.string()
                val jsonObject = JSONObject(body)
                message = when {
                    jsonObject.has("msg") -> jsonObject.optString("msg")
                    jsonObject.has("message") -> jsonObject.optString("message")
                    else -> message
                }
            } catch (e: Exception) {
            }
        }
        HttpModel(-1, message, null)
    }
}
