/*
 * Closes a call through the VocCallApi service and turns any thrown error into a failed HttpModel
 * with code -1, so callers get a result instead of an exception.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.VocCallApi
import org.json.JSONObject
import retrofit2.HttpException

suspend fun callCloseRequest(id: String): HttpModel<Any> {
    try {
        return RetrofitClient.createService(VocCallApi::class.java).userCallClose(id)
    } catch (e: Throwable) {
        var msg = e.message.toString()
        // A DNS lookup failure, the usual sign of no network, is replaced with a user-facing
        // Chinese prompt.
        if (msg.contains("Unable to resolve host")) {
            msg = "请连接网络"
        }
        if (e is HttpException) {
            try {
                //通过e.response().errorBody().string()获取服务器返回的错误信息
                val responseErrorString = e.response()?.errorBody()?.string()
                val json = JSONObject(responseErrorString)
                if (json.has("msg")) {
                    msg = json.optString("msg")
                } else if (json.has("message")) {
                    msg = json.optString("message")
                }
            } catch (_: Exception) {
            }
        }
        return HttpModel(-1, msg, null)
    }
}
