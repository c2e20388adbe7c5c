/*
 * Fetches the online user list for a live through the live API. Any failure becomes a -1 HttpModel
 * whose message is taken from the error body when that is possible.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.OnlineUserModel
import org.json.JSONObject
import retrofit2.HttpException

/**
 * 获取在线用户列表
 */

suspend fun fetchOnlineUserList(lId: String, liveId: String): HttpModel<HttpListModel<OnlineUserModel>> {
    return try {
        val service = RetrofitClient.createService(LiveApiService::class.java)
        service.getOnlineUserList(lId,liveId)
    } catch (e: Throwable) {
        // A null exception message becomes the literal text "null", and host-resolution failures
        // become a connect-to-network prompt.
        var error = e.message.toString()
        if (error.startsWith("Unable to resolve host")) {
            error = "请连接网络"
        }
        if (e is HttpException) {
            try {
                // Only HTTP error responses are read for a server-side message.
                val err = e.response()?.errorBody()?.string()
                val errJson = JSONObject(err)
                if (errJson.has("msg")) {
                    error = errJson.optString("msg")
                } else if (errJson.has("message")) {
                    error = errJson.optString("message")
                }
            } catch (e: Exception) {
            }
        }
        HttpModel(-1, error, null)
    }
}
