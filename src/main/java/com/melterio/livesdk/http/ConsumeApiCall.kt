/*
 * Wraps the consume request so callers always get an HttpModel. On success it is the service's own
 * result; on any thrown failure it has code -1, no data and a readable message.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import org.json.JSONObject
import retrofit2.HttpException

/**
 * 调用 consume，失败时返回 code 为 -1 的结果，并尽量从错误响应中取出 msg/message。
 */
internal suspend fun consumeApiCall(orderId: String): HttpModel<Any> {
    return try {
        val api = RetrofitClient.createService(LiveApiService::class.java)
        api.consume(orderId)
    } catch (throwable: Throwable) {
        // If the throwable has no message, the result here is the string "null", because toString
        // is called on the nullable value.
        var message = throwable.message.toString()
        if (message.startsWith("Unable to resolve host")) {
            message = "请连接网络"
        }
        if (throwable is HttpException) {
            try {
                val jsonObject = JSONObject(throwable.response()?.errorBody()?.string())
                if (jsonObject.has("msg")) {
                    message = jsonObject.optString("msg")
                } else if (jsonObject.has("message")) {
                    message = jsonObject.optString("message")
                }
            } catch (e: Exception) {
                // 错误体不是 JSON 时保留原消息
            }
        }
        HttpModel(-1, message, null)
    }
}
