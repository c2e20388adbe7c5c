/*
 * Sends the invite-to-mic request with lid, liveId and applyId. Errors become a failure model, and
 * HTTP error bodies are parsed for a server message.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import org.json.JSONObject
import retrofit2.HttpException

/**
 * 邀请上麦
 */
internal suspend fun inviteWheatApiCall(
    lid: String,
    liveId: String,
    applyId: String
): HttpModel<Any> {
    return try {
        RetrofitClient.createService(LiveApiService::class.java).inviteWheat(lid, liveId, applyId)
    } catch (t: Throwable) {
        var message: String = t.message.toString()
        if (message.startsWith("Unable to resolve host")) {
            message = "请连接网络"
        }
        if (t is HttpException) {
            try {
                // The error body is read once here. If it is absent or not JSON, parsing throws
                // and is swallowed below, leaving the earlier message.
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
