/*
 * Calls the keep-call endpoint for one id through a service built by RetrofitClient and returns
 * the server's HttpModel. Anything thrown is caught and turned into an HttpModel with code -1,
 * null data and a readable message.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import org.json.JSONObject
import retrofit2.HttpException

suspend fun keepCallApi(paidId: String): HttpModel<Any> {
    return try {
        val liveApiService = RetrofitClient.createService(LiveApiService::class.java)
        liveApiService.keepCall(paidId)
    } catch (ex: Throwable) {
        // A null exception message becomes the text "null" here, and DNS lookup failures are
        // swapped for a fixed network prompt.
        var errorMessage = ex.message.toString()
        if (errorMessage.contains("Unable to resolve host")) {
            errorMessage = "请连接网络"
        }
        if (ex is HttpException) {
            try {
                //通过如下方法获取错误信息
                val string = ex.response()?.errorBody()?.string()
                val jsonObject = JSONObject(string)
                if (jsonObject.has("msg")) {
                    errorMessage = jsonObject.optString("msg")
                } else if (jsonObject.has("message")) {
                    errorMessage = jsonObject.optString("message")
                }
            } catch (ex: Exception) {
            }
        }
        // -1 marks a failure on this side, and data is always null on this path.
        HttpModel(-1, errorMessage, null)
    }
}
