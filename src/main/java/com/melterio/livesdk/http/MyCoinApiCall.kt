/*
 * Fetches the UserCoinModel for uid through getMyCoin and returns the service's HttpModel.
 * Failures become HttpModel(-1, msg, null), where msg comes from the exception or, for HTTP
 * errors, from the error body's JSON.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.UserCoinModel
import org.json.JSONObject
import retrofit2.HttpException

class MyCoinApiCall(private val uid: String) {

    suspend fun call(): HttpModel<UserCoinModel> {
        try {
            val apiService = RetrofitClient.createService(LiveApiService::class.java)
            return apiService.getMyCoin(uid)
        } catch (e: Throwable) {
            var msg = e.message.toString()
            if(msg.contains("Unable to resolve host")) {
                msg = "请连接网络";
            }
            // Only a Retrofit HttpException has a response to read, so other failures keep the
            // message set above.
            if (e is HttpException) {
                try {
                    val data = e?.response()?.errorBody()?.string();
                    val objData = JSONObject(data);
                    msg = if (objData.has("msg")) {
                        objData.optString("msg");
                    } else if(objData.has("message")){
                        objData.optString("message");
                    }else{
                        msg;
                    }
                } catch (e1: Exception) {
                }
            }
            // Code -1 and a null payload mark the failure, and msg is the only detail passed on.
            return HttpModel(-1,msg,null);
        }
    }
}
