/*
 * Queries the ceremony status for the given lid and, when the call throws, returns an HttpModel
 * built by errorModel instead of letting the exception propagate.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.im.IMAnnualFestivalModel
import org.json.JSONObject
import retrofit2.HttpException

suspend fun getCeremonyStatusModel(
    lid: String
): HttpModel<IMAnnualFestivalModel> {
    return try {
        RetrofitClient.createService(LiveApiService::class.java).getCeremonyStatus(lid)
    } catch (e: Throwable) {
        errorModel(e)
    }
}

private fun <T> errorModel(e: Throwable): HttpModel<T> {
    var msg = e.message.toString()
    if (msg.startsWith("Unable to resolve host")) {
        msg = "请连接网络"
    }

    // Only HTTP error responses have a body to read; other errors keep the message set above.
    if (e is HttpException) {
        try {
            val responseBody = e.response()?.errorBody()?.string()
            val jo = JSONObject(responseBody.orEmpty())
            // When both keys are present, "msg" takes priority over "message".
            if (jo.has("msg")) {
                msg = jo.optString("msg")
            } else if (jo.has("message")) {
                msg = jo.optString("message")
            }
        } catch (e: Exception) {

        }
    }
    return HttpModel(-1, msg, null)
}
