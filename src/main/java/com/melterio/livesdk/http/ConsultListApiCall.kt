/*
 * Fetches the consult list as an HttpModel of strings; errorModel turns any exception into a model
 * built with -1, a message and null.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import org.json.JSONObject
import retrofit2.HttpException
import java.util.ArrayList

suspend fun getConsultListModel(): HttpModel<ArrayList<String>> {
    return try {
        RetrofitClient.createService(LiveApiService::class.java).getConsultList()
    } catch (e: Throwable) {
        errorModel(e)
    }
}

private fun <T> errorModel(e: Throwable): HttpModel<T> {
    var msg = e.message.toString()
    if (msg.startsWith("Unable to resolve host")) {
        msg = "请连接网络"
    }

    if (e is HttpException) {
        try {
            val responseBody = e.response()?.errorBody()?.string()
            // A missing or non-JSON body makes JSONObject throw, and the empty catch then leaves
            // the earlier message in place.
            val jo = JSONObject(responseBody.orEmpty())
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
