/*
 * Requests the result of a live session for the two ids. On success the service's HttpModel is
 * returned unchanged, while every error becomes code -1 with a message.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.im.IMOverLiveModel
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject
import retrofit2.HttpException

suspend fun liveResultRequest(lId: String, liveId: String): HttpModel<IMOverLiveModel> {
    return coroutineScope {
        try {
            RetrofitClient.createService(LiveApiService::class.java).getLiveResult(lId,liveId)
        } catch (e: Throwable) {
            // Only the message text is checked for the host-resolution failure, not the exception
            // type.
            var message = e.message.toString()
            if (message.contains("Unable to resolve host")) {
                message = "请连接网络"
            }
            if (e is HttpException) {
                try {
                    val responseBodyStr = e.response()?.errorBody()?.string()?:""
                    val errorJson = JSONObject(responseBodyStr)
                    // For example, a body of {"msg":"x","message":"y"} produces "x".
                    message = if (errorJson.has("msg"))
                        errorJson.optString("msg")
                    else if (errorJson.has("message"))
                        errorJson.optString("message")
                    else
                        message
                } catch (e: Exception) {
                }
            }
            HttpModel<IMOverLiveModel>(code = -1,msg = message,null)
        }
    }
}
