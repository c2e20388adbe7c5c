/*
 * Sends the forbid-type request for type and lid and returns its HttpModel; any Throwable becomes
 * code -1 with null data and a message.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import org.json.JSONObject
import retrofit2.HttpException

suspend fun setForbidTypeApiCall(type: String, lid: String): HttpModel<Any> {
    return try {
        RetrofitClient.createService(LiveApiService::class.java).setForbidType(type, lid)
    } catch (e: Throwable) {
        // A null exception message yields the text null; an unresolved-host error is swapped for a
        // fixed network prompt.
        var msg = e.message.toString()
        if (msg.contains("Unable to resolve host")){
            msg = "请连接网络"
        }
        if (e is HttpException) {
            try {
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
