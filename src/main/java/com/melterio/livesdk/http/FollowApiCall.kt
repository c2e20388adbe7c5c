/*
 * Sends follow for the given uid. Success returns the service's HttpModel as is, while any failure
 * becomes code -1 with null data and a message chosen in three steps.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import org.json.JSONObject
import retrofit2.HttpException

/**
 * 调用 follow，失败时返回 code 为 -1 的结果，并尽量从错误响应中取出 msg/message。
 */
internal suspend fun followApiCall(uid: String): HttpModel<Any> {
    return try {
        val api = RetrofitClient.createService(LiveApiService::class.java)
        api.follow(uid)
    } catch (throwable: Throwable) {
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
        // The message here is, in order of precedence, the body's msg or message field, then the
        // network prompt, then the raw exception text.
        HttpModel(-1, message, null)
    }
}
