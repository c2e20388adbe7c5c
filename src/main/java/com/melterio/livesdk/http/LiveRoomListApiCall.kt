/*
 * Fetches the live room list through a Retrofit service made by RetrofitClient and returns its
 * HttpModel as is. Any other failure becomes HttpModel(-1, msg, null), so callers check one result
 * type instead of catching exceptions.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.interfaces.LiveApiService
import com.melterio.livesdk.model.LiveListInfoModel
import org.json.JSONObject
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

class LiveRoomListApiCall {


    suspend fun call() : HttpModel<HttpListModel<LiveListInfoModel>> {
        try {
            val apiService = RetrofitClient.createService(LiveApiService::class.java);
            return apiService.getLiveRoomList();
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of reporting it as a failed
            // request.
            if (e is CancellationException) throw e;
            var msg = e.message.toString();
            if(msg.contains("Unable to resolve host")) {
                msg = "请连接网络";
            }
            if (e is HttpException) {
                try {
                    val data = e?.response()?.errorBody()?.string();
                    // A missing or non-JSON error body makes this constructor throw; the empty
                    // catch absorbs it and the earlier message stays.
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
            return HttpModel(-1,msg,null);
        }
    }
}
