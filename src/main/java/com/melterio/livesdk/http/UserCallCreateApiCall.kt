/*
 * Creates a call to uid with the given callType and returns the server's HttpModel. isFree chooses
 * the free or the normal endpoint. Both endpoints get the same provider string, and the free one
 * also gets a fixed "call" argument. Any failure comes back as code -1 with null data and a
 * message taken from the exception or the error body.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.VocCallApi
import com.melterio.livesdk.model.im.IMUserVocCallInstructModel
import org.json.JSONObject
import retrofit2.HttpException

suspend fun userCallCreateApiCall(
    isFree: Boolean,
    uid: String,
    callType: Int
): HttpModel<IMUserVocCallInstructModel> {
    return try {
        val api = RetrofitClient.createService(
            VocCallApi::class.java
        )
        if (isFree) {
            api.userCallCreateForFree(uid, callType, "tencent", "call") //免费拨打
        } else {
            api.userCallCreate(uid, callType, "tencent")  //普通拨打
        }
    } catch (e: Throwable) {
        var msg = e.message.toString()
        if (msg.startsWith("Unable to resolve host")) {
            msg = "请连接网络"
        }
        if (e is HttpException) {
            // read the server's message from the error body
            try {
                val tokenResponse = JSONObject(e.response()?.errorBody()?.string())
                if (tokenResponse.has("msg")) {
                    msg = tokenResponse.optString("msg")
                } else if (tokenResponse.has("message")) {
                    msg = tokenResponse.optString("message")
                }
            } catch (e: java.lang.Exception) {
            }
        }
        // This is reached only from the catch block, so a successful response is never rewritten.
        HttpModel(
            code = -1,
            msg = msg,
            data = null
        )
    }
}
