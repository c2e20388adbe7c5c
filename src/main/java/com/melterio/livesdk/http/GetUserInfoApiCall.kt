/*
 * Calls the user-info endpoint and, on any throwable, returns a failure model carrying a readable
 * message instead of rethrowing, so callers always get a model back.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.UserInfoModel
import org.json.JSONObject
import retrofit2.HttpException

/**
 * 获取用户信息
 */
internal suspend fun getUserInfoApiCall(): HttpModel<UserInfoModel> {
    return try {
        RetrofitClient.createService(LiveApiService::class.java).getUserInfo()
    } catch (t: Throwable) {
        // If the throwable has no message, this yields the text "null". That text passes through
        // unchanged unless an HTTP error body overrides it.
        var message: String = t.message.toString()
        if (message.startsWith("Unable to resolve host")) {
            message = "请连接网络"
        }
        if (t is HttpException) {
            try {
                val body = t.response()?.errorBody()?.string()
                val jsonObject = JSONObject(body)
                message = when {
                    jsonObject.has("msg") -> jsonObject.optString("msg")
                    jsonObject.has("message") -> jsonObject.optString("message")
                    else -> message
                }
            } catch (e: Exception) {
            }
        }
        HttpModel(-1, message, null)
    }
}
