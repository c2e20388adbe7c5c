/*
 * Sends the rob request for lid through LiveApiService and returns its HttpModel as is; failures
 * become a result instead.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.RobModel
import org.json.JSONObject
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

suspend fun robApiCall(lid: String): HttpModel<RobModel> {
    return try {
        RetrofitClient.createService(LiveApiService::class.java).rob(lid)
    } catch (e: Throwable) {
        // Cancellation is rethrown so the calling coroutine stops instead of receiving a -1
        // result.
        if (e is CancellationException) throw e
        var msg = e.message.toString()
        if (msg.contains("Unable to resolve host")){
            msg = "请连接网络"
        }
        if (e is HttpException) {
            try {
                // A null or non-JSON error body falls into the empty catch and keeps the earlier
                // message; msg beats message.
                val json = JSONObject(e.response()?.errorBody()?.string())
                if (json.has("msg")) {
                    msg = json.optString("msg")
                }else if (json.has("message")){
                    msg = json.optString("message")
                }
            } catch (e: Exception) {

            }
        }
        // Failures other than cancellation never throw; callers get code -1 with null data.
        HttpModel(-1, msg, null)
    }
}
