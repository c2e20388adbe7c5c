/*
 * Loads the call tip popup data through VocCallApi with no arguments; failures of any kind come
 * back as HttpModel with code -1 and a null payload, carrying the best message found.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.VocCallApi
import com.melterio.livesdk.model.call.CallTipPopModel
import org.json.JSONObject
import retrofit2.HttpException

suspend fun getCallTipPopRequest(): HttpModel<CallTipPopModel> {
    try {
        return RetrofitClient.createService(VocCallApi::class.java).getTipPopup()
    } catch (e: Throwable) {
        var msg = e.message.toString()
        if (msg.contains("Unable to resolve host")) {
            msg = "请连接网络"
        }
        if (e is HttpException) {
            try {
                //通过e.response().errorBody().string()获取服务器返回的错误信息
                val responseErrorString = e.response()?.errorBody()?.string()
                val json = JSONObject(responseErrorString)
                // "msg" wins over "message" when the error body has both, and optString converts a
                // non-string value to text.
                if (json.has("msg")) {
                    msg = json.optString("msg")
                } else if (json.has("message")) {
                    msg = json.optString("message")
                }
            } catch (_: Exception) {
            }
        }
        return HttpModel(-1, msg, null)
    }
}
