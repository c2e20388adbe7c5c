/*
 * Cancels the tea call with the given id and returns the server's HttpModel, or code -1 with null
 * data when the request throws.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import org.json.JSONObject
import retrofit2.HttpException

suspend fun teaCallCancelApiCall(id: String): HttpModel<Any> {
    return try {
        RetrofitClient.createService(LiveApiService::class.java).cancelTeaCall(id)
    } catch (e: Throwable) {
        var msg = e.message.toString()
        if (msg.contains("Unable to resolve host")){
            msg = "请连接网络"
        }
        if (e is HttpException) {
            try {
                // Reading errorBody consumes it; if that or the JSON parse fails, the empty catch
                // keeps the message already chosen.
                val json = JSONObject(e.response()?.errorBody()?.string())
                if (json.has("msg")) {
                    msg = json.optString("msg")
                }else if (json.has("message")){
                    msg = json.optString("message")
                }
            } catch (e: Exception) {

            }
        }
        HttpModel(-1, msg, null)
    }
}
