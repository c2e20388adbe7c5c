/*
 * Fetches one page of recommended courses as a list model. Errors are caught and mapped to a -1
 * HttpModel with null data, so callers check the code rather than catch.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.im.IMClassModel
import org.json.JSONObject
import retrofit2.HttpException

/**
 * 获取推荐课程列表
 */

suspend fun fetchRecommendCourseList(page: Int): HttpModel<HttpListModel<IMClassModel>> {
    return try {
        val service = RetrofitClient.createService(LiveApiService::class.java)
        service.getRecommendCourseList(page)
    } catch (e: Throwable) {
        // Error text precedence, lowest to highest: the exception message, then the network
        // prompt, then the body's "message", then its "msg".
        var error = e.message.toString()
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
        // The code -1 marks every failure caught in this function.
        HttpModel(-1, error, null)
    }
}
