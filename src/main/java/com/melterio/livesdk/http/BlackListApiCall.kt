/*
 * Loads the black list for the current user, filtered by type and lid, and converts any failure
 * into an HttpModel through errorModel, which is private to this file.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.BlackUserModel
import org.json.JSONObject
import retrofit2.HttpException
import java.util.ArrayList

suspend fun getBlackListModel(
    type: Int,
    lid: String
): HttpModel<ArrayList<BlackUserModel>> {
    return try {
        // The user id is read from the SDK interface at call time, so each request uses whatever
        // id it returns then.
        RetrofitClient.createService(LiveApiService::class.java)
            .getBlackList(LiveSdk.getLiveSdkInterface().getUserId(), type, lid)
    } catch (e: Throwable) {
        errorModel(e)
    }
}

private fun <T> errorModel(e: Throwable): HttpModel<T> {
    var msg = e.message.toString()
    // Host-resolution failures get a connect-to-network prompt instead of the raw message.
    if (msg.startsWith("Unable to resolve host")) {
        msg = "请连接网络"
    }
    if (e is HttpException) {
        try {
            val responseBody = e.response()?.errorBody()?.string()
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
