/*
 * Fetches room info for an id and wraps every thrown error, HTTP or not, into an HttpModel with
 * code -1 and null data. Its message is taken, where possible, from the error body's "msg" or
 * "message" field.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.im.IMRoomInfoModel
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject
import retrofit2.HttpException

suspend fun liveRoomInfoRequest(id: String): HttpModel<IMRoomInfoModel> {
    return coroutineScope {
        try {
            // The value of the try expression becomes the result of coroutineScope, and so the
            // function's return value.
            RetrofitClient.createService(LiveApiService::class.java).getLiveRoomInfo(id)
        } catch (e: Throwable) {
            var message = e.message.toString()
            if (message.contains("Unable to resolve host")) {
                message = "请连接网络"
            }
            if (e is HttpException) {
                try {
                    // errorBody().string() consumes the body, so it is read only this once.
                    val responseBodyStr = e.response()?.errorBody()?.string()?:""
                    val errorJson = JSONObject(responseBodyStr)
                    message = if (errorJson.has("msg"))
                        errorJson.optString("msg")
                    else if (errorJson.has("message"))
                        errorJson.optString("message")
                    else
                        message
                } catch (e: Exception) {
                }
            }
            // Any non-JSON body leaves the exception-derived message in place.
            HttpModel<IMRoomInfoModel>(code = -1,msg = message,null)
        }
    }
}
