/*
 * Retrieves recommended services for a user id from the shared Retrofit service, catching every
 * Throwable and returning an HttpModel with code -1, null data and a message.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.TeaServiceModel
import org.json.JSONObject
import retrofit2.HttpException

suspend fun recommendServiceListApiCall(uid: String): HttpModel<HttpListModel<TeaServiceModel>> {
    return try {
        RetrofitClient.getInstance().createService(LiveApiService::class.java)
            .getRecommendServiceList(uid)
    } catch (e: Throwable) {
        var errMsg = e.message.toString()
        if (errMsg.startsWith("Unable to resolve host")) {
            errMsg = "请连接网络"
        }
        if (e is HttpException) {
            try {
                // Only HTTP status errors carry a response. Its error body is read and parsed as
                // JSON, and any read or parse failure is swallowed so the fallback message
                // survives.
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
