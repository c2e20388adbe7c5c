/*
 * Loads recommended live sessions for a teacher id through the shared Retrofit service. Any thrown
 * error becomes an HttpModel with code -1, a user-facing message and null data, so callers branch
 * on the code rather than catching exceptions.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.im.IMOverLiveModel
import org.json.JSONObject
import retrofit2.HttpException

suspend fun recommendLiveApiCall(teacherId: String): HttpModel<HttpListModel<IMOverLiveModel.RecommendTeacherModel>> {
    return try {
        RetrofitClient.getInstance().createService(LiveApiService::class.java)
            .getRecommendLive(teacherId)
    } catch (e: Throwable) {
        // If the exception has no message, toString gives the text "null", and callers see that
        // unless a later step replaces it.
        var errMsg = e.message.toString()
        if (errMsg.startsWith("Unable to resolve host")) {
            errMsg = "请连接网络"
        }
        if (e is HttpException) {
            try {
                val jsonString = e.response()?.errorBody()
                val jsonObject = JSONObject(jsonString?.string())
                if (jsonObject.has("msg")) {
                    errMsg = jsonObject.optString("msg")
                } else if (jsonObject.has("message")) {
                    errMsg = jsonObject.optString("message")
                }
            } catch (e: Exception) {
            }
        }
        HttpModel(-1, errMsg, null)
    }
}
