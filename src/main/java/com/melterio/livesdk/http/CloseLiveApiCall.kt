/*
 * Closes the live session with the given id and returns the server's HttpModel. Thrown failures
 * become a code -1 HttpModel with no data and a message chosen from the error body or the
 * exception.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

suspend fun closeLiveApiCall(liveId: String): HttpModel<Any> {
    return try {
        RetrofitClient.createService(LiveApiService::class.java).closeLive(liveId)
    } catch (throwable: Throwable) {
        var errorMsg = throwable.message.toString()
        // Only messages containing this host-resolution text are replaced by the fixed prompt to
        // connect to the network; other network errors keep their own text.
        if (errorMsg.contains("Unable to resolve host")) {
            errorMsg = "请连接网络"
        }
        if (throwable is HttpException) {
            var errBody: ResponseBody?
            var jsonObject: JSONObject? = null
            try {
                errBody = throwable.response()?.errorBody()
                jsonObject = JSONObject(errBody!!.string())

                if (jsonObject.has("msg"))
                    errorMsg = jsonObject.optString("msg")
                else if (jsonObject.has("message"))
                    errorMsg = jsonObject.optString("message")

            } catch (e: Exception) {
                // missing or non-JSON error body: keep the generic message
            }

        }

        HttpModel(code = -1, msg = errorMsg, data = null)
    }
}
