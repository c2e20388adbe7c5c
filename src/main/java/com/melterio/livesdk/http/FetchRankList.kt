/*
 * Loads a contribution ranking for a live, type and teacher id. Failures never escape: they return
 * code -1 with error text chosen by the same fallback order.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.im.IMRewardListModel
import org.json.JSONObject
import retrofit2.HttpException

/**
 * 获取贡献榜
 */

suspend fun fetchRankList(lId: String, type: String, teacherId: String): HttpModel<IMRewardListModel> {
    return try {
        val service = RetrofitClient.createService(LiveApiService::class.java)
        service.getRankList(lId,type,teacherId)
    } catch (e: Throwable) {
        var error = e.message.toString()
        // For example, a no-host failure message becomes the connect-to-network prompt, while a
        // timeout message is kept as is unless an HTTP body overrides it.
        if (error.startsWith("Unable to resolve host")) {
            error = "请连接网络"
        }
        if (e is HttpException) {
            try {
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
