/*
 * Fetches anchor info for one teacherId through LiveApiService and turns any thrown error into an
 * HttpModel, so callers always get a model back instead of an exception.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.AnchorInfoModel
import org.json.JSONObject
import retrofit2.HttpException

suspend fun getAnchorInfoModel(
    teacherId: String
): HttpModel<AnchorInfoModel> {
    return try {
        RetrofitClient.createService(LiveApiService::class.java).getAnchorInfo(teacherId)
    } catch (e: Throwable) {
        errorModel(e)
    }
}

private fun <T> errorModel(e: Throwable): HttpModel<T> {
    // A null exception message becomes the text "null" here, because toString is called on the
    // nullable value.
    var msg = e.message.toString()
    if (msg.startsWith("Unable to resolve host")) {
        msg = "请连接网络"
    }

    if (e is HttpException) {
        try {
            val responseBody = e.response()?.errorBody()?.string()
            val jo = JSONObject(responseBody.orEmpty())
            // When the body has both keys, "msg" is used.
            if (jo.has("msg")) {
                msg = jo.optString("msg")
            } else if (jo.has("message")) {
                msg = jo.optString("message")
            }
        } catch (e: Exception) {

        }
    }
    return HttpModel(-1, msg, null)
}
