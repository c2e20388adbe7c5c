/*
 * Fetches teacher info for an id through VocCallApi; on any Throwable it returns HttpModel(-1,
 * message, null) rather than rethrowing, so the data field is null on failure.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.VocCallApi
import com.melterio.livesdk.model.call.RemainInfoModel
import org.json.JSONObject
import retrofit2.HttpException

suspend fun getCallTeacherInfoRequest(id: String): HttpModel<RemainInfoModel> {
    try {
        return RetrofitClient.createService(VocCallApi::class.java).getTeacherInfo(id)
    } catch (e: Throwable) {
        var msg = e.message.toString()
        if (msg.contains("Unable to resolve host")) {
            msg = "请连接网络"
        }
        if (e is HttpException) {
            try {
                //通过e.response().errorBody().string()获取服务器返回的错误信息
                val responseErrorString = e.response()?.errorBody()?.string()
                // If the error body cannot be parsed as a JSON object, this throws and the empty
                // catch keeps the earlier message.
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
