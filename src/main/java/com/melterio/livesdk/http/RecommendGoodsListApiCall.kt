/*
 * Fetches one page of recommended goods for a user and keyword through the shared Retrofit
 * service, turning any failure into an HttpModel with code -1, a message and null data instead of
 * throwing.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.im.IMGoodsModel
import org.json.JSONObject
import retrofit2.HttpException

suspend fun recommendGoodsListApiCall(
    page: Int,
    uid: String,
    keyword: String
): HttpModel<HttpListModel<IMGoodsModel>> {
    return try {
        RetrofitClient.getInstance().createService(LiveApiService::class.java)
            .getRecommendGoodsList(page, uid, keyword)
    } catch (e: Throwable) {
        var errMsg = e.message.toString()
        // A failed host lookup is shown as a fixed network prompt instead of the raw exception
        // text.
        if (errMsg.startsWith("Unable to resolve host")) {
            errMsg = "请连接网络"
        }
        if (e is HttpException) {
            try {
                val jsonString = e.response()?.errorBody()
                val jsonObject = JSONObject(jsonString?.string())
                // In an HTTP error body, "msg" is preferred over "message"; if the body can't be
                // read or parsed, the earlier text stays.
                if (jsonObject.has("msg")) {
                    errMsg = jsonObject.optString("msg")
                } else if (jsonObject.has("message")) {
                    errMsg = jsonObject.optString("message")
                }
            } catch (e: Exception) {
            }
        }
        HttpModel(-1, errMsg, null)
    }
}
