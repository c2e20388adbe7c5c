/*
 * Provides two overloads. The one without arguments fetches a list of IMUserRewardCoinModel. The
 * other sends ids, an amount and a coin reward id and gets a PayConsultRoomServerModel back. Both
 * return an HttpModel with code -1 and null data instead of throwing. The first builds that result
 * inline; the second delegates to the private errorModel helper, which applies the same rules
 * except that its host-lookup check uses contains, so the phrase may appear anywhere in the
 * message.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.im.IMUserRewardCoinModel
import com.melterio.livesdk.model.im.PayConsultRoomServerModel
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
        HttpModel(-1, errMsg, null)
    }
}

/**
 * The amount and ids are passed on as strings exactly as given; this function does no validation.
 */
suspend fun rewardGiftApiCall(
    lid: String,
    live_id: String,
    teacher_uid: String,
    amount: String,
    coin_reward_id: String
): HttpModel<PayConsultRoomServerModel> {
    return try {
        RetrofitClient.createService(LiveApiService::class.java).rewardGift(lid, live_id, teacher_uid, amount, coin_reward_id)
    } catch (e: Throwable) {
        errorModel(e)
    }
}

/**
 * T is generic so one failure builder fits any response type; because data is null, no T value is
 * ever needed.
 */
private fun <T> errorModel(e: Throwable): HttpModel<T> {
    var msg = e.message.toString()
    if (msg.contains("Unable to resolve host")) {
        msg = "请连接网络"
    }

    if (e is HttpException) {
        try {
            // Reading the body's string consumes it, so the text is read once and kept in a local
            // before parsing.
            val responseBody = e.response()?.errorBody()?.string()
            val jsonObj = JSONObject(responseBody)
            if (jsonObj.has("msg")) {
                msg = jsonObj.optString("msg")
            } else if (jsonObj.has("message")) {
                msg = jsonObj.optString("message")
            }
        } catch (e: Exception) {
            // unreadable error body: keep the message from the exception
        }
    }
    return HttpModel(-1, msg, null)
}
