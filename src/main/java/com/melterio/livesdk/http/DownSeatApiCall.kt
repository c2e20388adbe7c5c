/*
 * Sends downSeat with its four strings passed through unchanged and turns any exception into an
 * HttpModel with code -1 and null data, carrying a message for display.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import org.json.JSONObject
import retrofit2.HttpException

/**
 * 调用 downSeat，失败时返回 code 为 -1 的结果，并尽量从错误响应中取出 msg/message。
 */
internal suspend fun downSeatApiCall(
    lId: String,
    applyId: String,
    role: String,
    cause: String
): HttpModel<Any> {
    return try {
        val api = RetrofitClient.createService(LiveApiService::class.java)
        api.downSeat(lId, applyId, role, cause)
    } catch (throwable: Throwable) {
        var message = throwable.message.toString()
        if (message.startsWith("Unable to resolve host")) {
            message = "请连接网络"
        }
        if (throwable is HttpException) {
            try {
                val jsonObject = JSONObject(throwable.response()?.errorBody()?.string())
                // Because msg is checked first, a body holding both keys never uses message, and a
                // body with neither key keeps the earlier text.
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
