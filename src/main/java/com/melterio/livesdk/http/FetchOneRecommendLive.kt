/*
 * Requests one recommended live for a type and teacher uid through the live API. On any throwable
 * it returns an HttpModel with code -1, a readable message and null data instead of throwing.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.im.IMOverLiveModel
import org.json.JSONObject
import retrofit2.HttpException

/**
 * 获取一个推荐直播
 */

suspend fun fetchOneRecommendLive(type: String, teacherUid: String): HttpModel<IMOverLiveModel.RecommendTeacherModel> {
    return try {
        val service = RetrofitClient.createService(LiveApiService::class.java)
        service.getOneRecommendLive(type,teacherUid)
    } catch (e: Throwable) {
        var error = e.message.toString()
        if (error.startsWith("Unable to resolve host")) {
            error = "请连接网络"
        }
        if (e is HttpException) {
            try {
                val err = e.response()?.errorBody()?.string()
                // A null or non-JSON error body makes this throw, so the empty catch keeps the
                // earlier message; "msg" is preferred over "message".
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
