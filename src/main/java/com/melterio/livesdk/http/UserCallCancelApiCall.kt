/*
 * Asks the server to cancel the call with the given id and returns its HttpModel unchanged. Any
 * thrown failure is caught and turned into an HttpModel with code -1, null data and the best
 * message available.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.VocCallApi
import org.json.JSONObject
import retrofit2.HttpException

suspend fun userCallCancelApiCall(id: String): HttpModel<Any> {
    return try {
        val api = RetrofitClient.createService(
            VocCallApi::class.java
        )
        val response = api.userCallCancel(id)

        response
    } catch (e: Throwable) {
        var msg = e.message.toString()
        if (msg.startsWith("Unable to resolve host")) {
            msg = "请连接网络"
        }
        if (e is HttpException) {
            // read the server's message from the error body
            try {
                // If the error body is not valid JSON, the exception is swallowed and msg keeps
                // the text set above.
                val tokenResponse = JSONObject(e.response()?.errorBody()?.string())
                if (tokenResponse.has("msg")) {
                    msg = tokenResponse.optString("msg")
                } else if (tokenResponse.has("message")) {
                    msg = tokenResponse.optString("message")
                }
            } catch (e: java.lang.Exception) {
            }
        }
        HttpModel(
            code = -1,
            msg = msg,
            data = null
        )
    }
}
