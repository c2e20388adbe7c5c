/*
 * Requests recent call info from VocCallApi and never lets an exception escape: the message starts
 * as the throwable's text, may be swapped for a no-network prompt, and for HTTP errors may be
 * replaced by the server's own message.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.VocCallApi
import com.melterio.livesdk.model.call.VocRecentCallInfoModel
import org.json.JSONObject
import retrofit2.HttpException

suspend fun getRecentCallInfoRequest(): HttpModel<VocRecentCallInfoModel> {
    try {
        return RetrofitClient.createService(VocCallApi::class.java).getRecentCallInfo()
    } catch (e: Throwable) {
        // If the throwable has no message, toString gives the text "null" instead of failing.
        var msg = e.message.toString()
        if (msg.contains("Unable to resolve host")) {
            msg = "请连接网络"
        }
        if (e is HttpException) {
            try {
                //通过e.response().errorBody().string()获取服务器返回的错误信息
                val responseErrorString = e.response()?.errorBody()?.string()
                val json = JSONObject(responseErrorString)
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
