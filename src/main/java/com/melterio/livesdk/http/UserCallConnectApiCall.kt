/*
 * Connects the call with the given id and returns the server's HttpModel carrying a
 * CallStateModel. Failures never propagate; they are mapped to code -1 with null data.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.VocCallApi
import com.melterio.livesdk.model.call.CallStateModel
import org.json.JSONObject
import retrofit2.HttpException

suspend fun userCallConnectApiCall(id: String): HttpModel<CallStateModel> {
    return try {
        val api = RetrofitClient.createService(
            VocCallApi::class.java
        )
        // The second argument is the same fixed "2" on every call.
        val response = api.userCallConnect(id, "2")

        response
    } catch (e: Throwable) {
        var msg = e.message.toString()
        if (msg.startsWith("Unable to resolve host")) {
            msg = "请连接网络"
        }
        if (e is HttpException) {
            // read the server's message from the error body
            try {
                val tokenResponse = JSONObject(e.response()?.errorBody()?.string())
                // "msg" takes priority over "message"; if neither key is present, the
                // exception-derived text stays.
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
