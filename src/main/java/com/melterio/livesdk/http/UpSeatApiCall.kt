package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Invites the user onto a seat; any failure comes back as code -1 with the message.
 */
suspend fun upSeatApiCall(lId: String, liveId: String, userId: String): HttpModel<Any> {
    return try {
        RetrofitClient.createService(LiveApiService::class.java).upSeat(lId, liveId, userId)
    } catch (e: Throwable) {
        var msg = e.message.toString()
        if (msg.contains("Unable to resolve host")) {
            msg = "请连接网络"
        }
        if (e is HttpException) {
            try {
                val json = JSONObject(e.response()?.errorBody()?.string())
                if (json.has("msg")) {
                    msg = json.optString("msg")
                } else if (json.has("message")) {
                    msg = json.optString("message")
                }
            } catch (e: Exception) {
            }
        }
        HttpModel(-1, msg, null)
    }
}
