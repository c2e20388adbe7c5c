/*
 * Fetches one page of a user's evaluation list through the Retrofit service. On any failure it
 * returns an HttpModel with code -1, null data and a readable message instead of throwing.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.TeacherEvaluateModel
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject
import retrofit2.HttpException

suspend fun evaluateListRequest(userId: String, page: Int, size: Int): HttpModel<TeacherEvaluateModel> {
    return coroutineScope {
        try {
            RetrofitClient.createService(LiveApiService::class.java).getEvaluateList(userId,page,size)
        } catch (e: Throwable) {
            // A null exception message becomes the text "null" here. A host-resolution failure is
            // replaced by a connect-to-network prompt.
            var message = e.message.toString()
            if (message.contains("Unable to resolve host")) {
                message = "请连接网络"
            }
            if (e is HttpException) {
                try {
                    val responseBodyStr = e.response()?.errorBody()?.string()?:""
                    val errorJson = JSONObject(responseBodyStr)
                    // The server's "msg" field wins over "message". If neither key is present, the
                    // earlier text stays.
                    message = if (errorJson.has("msg"))
                        errorJson.optString("msg")
                    else if (errorJson.has("message"))
                        errorJson.optString("message")
                    else
                        message
                } catch (e: Exception) {
                }
            }
            HttpModel<TeacherEvaluateModel>(code = -1,msg = message,null)
        }
    }
}
