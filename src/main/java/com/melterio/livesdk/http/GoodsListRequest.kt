/*
 * Loads the goods list for an id and turns any thrown error into a failed HttpModel, so callers
 * check the code rather than catch exceptions. The error text comes from the exception, or from
 * the server's JSON error body when the failure is an HTTP error.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.im.IMGoodsModel
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject
import retrofit2.HttpException

suspend fun goodsListRequest(lid: String): HttpModel<HttpListModel<IMGoodsModel>> {
    return coroutineScope {
        try {
            RetrofitClient.createService(LiveApiService::class.java).getGoodsList(lid)
        } catch (e: Throwable) {
            var message = e.message.toString()
            if (message.contains("Unable to resolve host")) {
                message = "请连接网络"
            }
            if (e is HttpException) {
                try {
                    // A missing body yields "", which JSONObject rejects; the empty catch below
                    // then keeps the earlier message.
                    val responseBodyStr = e.response()?.errorBody()?.string()?:""
                    val errorJson = JSONObject(responseBodyStr)
                    message = if (errorJson.has("msg"))
                        errorJson.optString("msg")
                    else if (errorJson.has("message"))
                        errorJson.optString("message")
                    else
                        message
                } catch (e: Exception) {
                }
            }
            // The code -1 marks a client-side failure, and the data slot is null.
            HttpModel<HttpListModel<IMGoodsModel>>(code = -1,msg = message,null)
        }
    }
}
