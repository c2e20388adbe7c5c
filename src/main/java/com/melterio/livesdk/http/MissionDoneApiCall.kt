/*
 * Requests the mission-done data with no arguments and returns the service's HttpModel. On any
 * thrown error it builds HttpModel(-1, msg, null) with the most specific message it can find.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.MissionTaskModel
import org.json.JSONObject
import retrofit2.HttpException

class MissionDoneApiCall {

    suspend fun call(): HttpModel<MissionTaskModel> {
        try {
            val apiService = RetrofitClient.createService(LiveApiService::class.java)
            return apiService.getMissionDone()
        } catch (e: Throwable) {
            // Starts from the exception's own message; if that message is null, toString yields
            // the text "null".
            var msg = e.message.toString()
            if(msg.contains("Unable to resolve host")) {
                msg = "请连接网络";
            }
            if (e is HttpException) {
                try {
                    val data = e?.response()?.errorBody()?.string()
                    // With an absent or non-JSON error body this throws, and the silent catch
                    // keeps the earlier message.
                    val objData = JSONObject(data)
                    msg = if (objData.has("msg")) {
                        objData.optString("msg");
                    } else if(objData.has("message")){
                        objData.optString("message")
                    }else{
                        msg
                    }
                } catch (e1: Exception) {
                }
            }
            return HttpModel(-1,msg,null);
        }
    }
}
