package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.im.IMUserRewardCoinModel
import org.json.JSONObject
import retrofit2.HttpException

suspend fun rewardGiftApiCall(): HttpModel<HttpListModel<IMUserRewardCoinModel>> {
    return try {
        RetrofitClient.getInstance().createService(LiveApiService::class.java)
            .getRewardGift()
    } catch (e: Throwable) {
        var errMsg = e.message.toString()
        if (errMsg.startsWith("Unable to resolve host")) {
            errMsg = "请连接网络"
        }
        // HttpException means the server answered, so it never overlaps the DNS case above.
        if (e is HttpException) {
            try {
                val jsonString = e.response()?.errorBody()
                val jsonObject = JSONObject(jsonString?.string())
                if (jsonObject.has("msg")) {
                    errMsg = jsonObject.optString("msg")
                } else if (jsonObject.has("message")) {
                    errMsg = jsonObject.optString("message")
                }
            } catch (e: Exception) {
            }
        }
        // Callers tell failure apart by code -1; data is always null on this path.
        HttpModel(-1, errMsg, null)
    }
}
