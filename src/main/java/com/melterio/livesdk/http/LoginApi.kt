/*
 * Logs in with phone, code, area and platform through the Retrofit service and returns the
 * server's HttpModel of LoginModel. A failure becomes an HttpModel with code -1 and a message,
 * which is taken from the server's error JSON when that can be read.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.LoginModel
import org.json.JSONObject
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

suspend fun loginApi(
    phone: String, code: String, area: String, platform: String
): HttpModel<LoginModel> {
    return try {
        val liveApiService = RetrofitClient.createService(LiveApiService::class.java)
        liveApiService.login(phone, code, area, platform)
    } catch (ex: Throwable) {
        // Cancellation is rethrown so the calling coroutine stops instead of getting back an error
        // model.
        if (ex is CancellationException) throw ex
        var errorMessage = ex.message.toString()
        if (errorMessage.contains("Unable to resolve host")) {
            errorMessage = "请连接网络"
        }
        if (ex is HttpException) {
            try {
                //通过如下方法获取错误信息
                val string = ex.response()?.errorBody()?.string()
                // A missing or non-JSON error body fails here, and the empty catch then keeps the
                // message chosen above.
                val jsonObject = JSONObject(string)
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
