/*
 * Reports mission completion through the Retrofit service with no arguments and returns the
 * server's HttpModel. Any thrown error is mapped to an HttpModel with code -1 and null data.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import org.json.JSONObject
import retrofit2.HttpException

suspend fun missionDoneApi(): HttpModel<Any> {
    return try {
        val liveApiService = RetrofitClient.createService(LiveApiService::class.java)
        liveApiService.missionDone()
    } catch (ex: Throwable) {
        var errorMessage = ex.message.toString()
        if (errorMessage.contains("Unable to resolve host")) {
            errorMessage = "请连接网络"
        }
        if (ex is HttpException) {
            try {
                //通过如下方法获取错误信息
                val string = ex.response()?.errorBody()?.string()
                val jsonObject = JSONObject(string)
                // "msg" wins over "message" when both keys exist; if neither key is present, the
                // exception text is kept.
                if (jsonObject.has("msg")) {
                    errorMessage = jsonObject.optString("msg")
                } else if (jsonObject.has("message")) {
                    errorMessage = jsonObject.optString("message")
                }
            } catch (ex: Exception) {
            }
        }
        HttpModel(-1, errorMessage, null)
    }
}
