/*
 * Asks the service for one user's status, passing lId then userId, and returns its HttpModel. Any
 * failure other than cancellation becomes HttpModel(-1, msg, null), with msg built from the
 * exception or the error body.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.LiveUserStatusModel
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class LiveUserStatusApiCall(private val lId: String, private val userId: String) {

    suspend fun call(): HttpModel<LiveUserStatusModel> {
        try {
            val apiService = RetrofitClient.createService(LiveApiService::class.java)
            return apiService.getLiveUserStatus(lId,userId);
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            var msg = e.message.toString();
            // A host-lookup failure message is swapped for a Chinese prompt to connect to the
            // network.
            if(msg.contains("Unable to resolve host")) {
                msg = "请连接网络";
            }
            if (e is HttpException) {
                try {
                    val data = e?.response()?.errorBody()?.string();
                    val objData = JSONObject(data);
                    // The server's "msg" field wins over "message"; with neither, the text derived
                    // from the exception is kept.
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
            return HttpModel(-1,msg,null);
        }
    }
}
