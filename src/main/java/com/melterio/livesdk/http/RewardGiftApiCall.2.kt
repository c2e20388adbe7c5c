package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.im.PayConsultRoomServerModel
import org.json.JSONObject
import retrofit2.HttpException

/**
 * The amount goes through as the given string. It is not parsed or checked here.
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
        // The type argument is inferred from the return type, so the error model matches
        // PayConsultRoomServerModel.
        errorModel(e)
    }
}

private fun <T> errorModel(e: Throwable): HttpModel<T> {
    var msg = e.message.toString()
    if (msg.contains("Unable to resolve host")) {
        msg = "请连接网络"
    }

    if (e is HttpException) {
        try {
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
