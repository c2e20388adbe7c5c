/*
 * Requests the seat list for the given lId and liveId. Failures are caught and mapped to a model
 * whose message prefers the server's own error text over the exception text.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.im.IMSeatListModel
import org.json.JSONObject
import retrofit2.HttpException

/**
 * 获取麦位列表
 */
internal suspend fun getWheatListApiCall(
    lId: String,
    liveId: String
): HttpModel<IMSeatListModel> {
    return try {
        RetrofitClient.createService(LiveApiService::class.java).getWheatList(lId, liveId)
    } catch (t: Throwable) {
        var message: String = t.message.toString()
        if (message.startsWith("Unable to resolve host")) {
            message = "请连接网络"
        }
        if (t is HttpException) {
            try {
                val body = t.response()?.errorBody()?.string()
                val jsonObject = JSONObject(body)
                // "msg" wins over "message": a body like {"msg":"a","message":"b"} gives "a", and
                // a body with neither key keeps the earlier text.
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
