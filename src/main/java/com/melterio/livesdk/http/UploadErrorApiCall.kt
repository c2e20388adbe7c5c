/*
 * Sends an error text to the server as a log report and never throws. Any failure becomes an
 * HttpModel with code -1 and null data. Its message is the exception text, a fixed notice when the
 * host cannot be resolved, or the server's own message when the HTTP error body parses as JSON.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.VocCallApi
import org.json.JSONObject
import retrofit2.HttpException

suspend fun uploadErrorApiCall(error: String): HttpModel<Any> {
    return try {
        val api = RetrofitClient.createService(
            VocCallApi::class.java
        )
        api.reportDingLog(
            "-1",
            "other",
            "Android",
            error
        )
    } catch (e: Throwable) {
        // A null exception message becomes the literal text "null" here.
        var msg = e.message.toString()
        if (msg.startsWith("Unable to resolve host")) {
            msg = "请连接网络"
        }
        if (e is HttpException) {
            // read the server's message from the error body
            try {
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
