/*
 * Sends the taboo request for uid in the given live and IM group, returning the server's HttpModel
 * or a -1 result with null data.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import org.json.JSONObject
import retrofit2.HttpException

suspend fun tabooApiCall(lid: String, liveId: String,imGroupId:String, uid: String, taboo: Boolean): HttpModel<Any> {
    return try {
        // The boolean is sent as 1 for true and 0 for false.
        RetrofitClient.createService(LiveApiService::class.java).taboo(lid,liveId,imGroupId, uid, if (taboo) 1 else 0)
    } catch (e: Throwable) {
        var msg = e.message.toString()
        if (msg.contains("Unable to resolve host")){
            msg = "请连接网络"
        }
        if (e is HttpException) {
            try {
                // A body with neither msg nor message key leaves the message unchanged.
                val json = JSONObject(e.response()?.errorBody()?.string())
                if (json.has("msg")) {
                    msg = json.optString("msg")
                }else if (json.has("message")){
                    msg = json.optString("message")
                }
            } catch (e: Exception) {

            }
        }
        HttpModel(-1, msg, null)
    }
}
