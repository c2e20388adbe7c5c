/*
 * Sends an add or remove request for a recommended goods entry by id through the Retrofit service
 * and returns the server's HttpModel. Errors become an HttpModel with code -1 and a message.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import org.json.JSONObject
import retrofit2.HttpException

suspend fun recommendGoodsActionApi(id: String,isAdd:Int): HttpModel<Any> {
    return try {
        val liveApiService = RetrofitClient.createService(LiveApiService::class.java)
        // For example, isAdd = 1 sends "remove", while isAdd = 0 or any other value sends "add".
        val add =if(isAdd==1) "remove" else "add"
        liveApiService.recommendGoods(id,add)
    } catch (ex: Throwable) {
        var errorMessage = ex.message.toString()
        if (errorMessage.contains("Unable to resolve host")) {
            errorMessage = "请连接网络"
        }
        if (ex is HttpException) {
            // Only HTTP error responses have a body to parse here; other failures keep the
            // exception message.
            try {
                //通过如下方法获取错误信息
                val string = ex.response()?.errorBody()?.string()
                val jsonObject = JSONObject(string)
                if (jsonObject.has("msg")) {
                    errorMessage = jsonObject.optString("msg")
                } else if (jsonObject.has("message")) {
                    errorMessage = jsonObject.optString("message")
                }
            } catch (ex: Exception) {
            }
        }
        HttpModel(-1, errorMessage, null)
    }
}
