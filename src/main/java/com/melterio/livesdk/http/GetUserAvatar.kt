/*
 * Fetches IM user info for a teacher uid and never lets a failure escape: errors become an
 * HttpModel of -1, a message and null.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.im.IMSendUserModel
import org.json.JSONObject
import retrofit2.HttpException

suspend fun getUserAvatar(teacherUid: String): HttpModel<IMSendUserModel> {
    return try {
        RetrofitClient.instance.createService(LiveApiService::class.java)
            .getUserAvatar(teacherUid)
    } catch (e: Throwable) {
        // Example: a host-resolution failure first reads "Unable to resolve host ..." and is
        // blanked to "", while a 404 with body {"message":"x"} ends as "x".
        var message = e.message.toString()
        if (message.contains("Unable to resolve host")) {
            message = ""
        }
        if (e is HttpException) {
            try {
                val res: String? = e.response()?.errorBody()?.string()
                val jsonObject = JSONObject(res)
                if (jsonObject.has("msg")) {
                    message = jsonObject.optString("msg")
                } else if (jsonObject.has("message")) {
                    message = jsonObject.optString("message")
                }
            } catch (e: Exception) {
            }
        }
        HttpModel(-1, message, null)
    }
}
