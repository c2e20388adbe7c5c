/*
 * Sends createCallFormTeacher for the given user id and turns every thrown failure into an
 * HttpModel with code -1, null data and the best message available, so callers check the code
 * instead of catching.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.CreateRoomModel
import org.json.JSONObject
import retrofit2.HttpException

/**
 * 调用 createCallFormTeacher，失败时返回 code 为 -1 的结果，并尽量从错误响应中取出 msg/message。
 */
internal suspend fun createCallFormTeacherApiCall(userId: String): HttpModel<CreateRoomModel> {
    return try {
        val api = RetrofitClient.createService(LiveApiService::class.java)
        api.createCallFormTeacher(userId)
    } catch (throwable: Throwable) {
        var message = throwable.message.toString()
        if (message.startsWith("Unable to resolve host")) {
            message = "请连接网络"
        }
        if (throwable is HttpException) {
            try {
                // If the body is absent or is not JSON, parsing throws and the catch below keeps
                // the exception text or the network prompt.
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
