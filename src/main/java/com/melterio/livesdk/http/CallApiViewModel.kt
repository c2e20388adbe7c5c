package com.melterio.livesdk.http

import androidx.lifecycle.ViewModel
import com.melterio.livesdk.interfaces.VocCallApi
import com.melterio.livesdk.model.ZegoStreamModel
import org.json.JSONObject
import retrofit2.HttpException

/**
 * app内部通用接口
 */
class CallApiViewModel : ViewModel() {

    /**
     * Calls callKeep and never throws: any Throwable is caught and returned as HttpModel with code
     * -1, a message and null data. The other three methods use the same error mapping.
     */
    suspend fun keepCall(id: String): HttpModel<Any> {
        return try {
            val data = RetrofitClient.createService(VocCallApi::class.java).callKeep(id)
            data
        } catch (e: Throwable) {
            // A null exception message becomes the literal text "null" here.
            var msg = e.message.toString()
            // Host lookup failures are shown as a prompt to connect to the network instead of the
            // raw exception text.
            if (msg.startsWith("Unable to resolve host")) {
                msg = "请连接网络"
            }
            if (e is HttpException) {
                // If the error body is missing or is not valid JSON, parsing throws, and the
                // message chosen above is kept.
                try {
                    // errorBody().string() consumes the body, so it can be read only once.
                    val errorJsonStr = e.response()?.errorBody()?.string()
                    val errorJson = JSONObject(errorJsonStr)
                    // "msg" takes precedence over "message"; if neither key exists, the exception
                    // text stays.
                    if (errorJson.has("msg")) {
                        val errorMsg = errorJson.optString("msg")
                        msg = errorMsg
                    } else if (errorJson.has("message")) {
                        val errorMsg = errorJson.optString("message")
                        msg = errorMsg
                    }
                } catch (_: Exception) {
                }
            }
            // Code -1 with null data is the failure result every caller receives.
            HttpModel(-1, msg, null)
        }
    }

    suspend fun teaCallCancel(id: String): HttpModel<Any> {
        return try {
            val data = RetrofitClient.createService(VocCallApi::class.java).teaCallCancel(id)
            data
        } catch (e: Throwable) {
            var msg = e.message.toString()
            if (msg.startsWith("Unable to resolve host")) {
                msg = "请连接网络"
            }
            if (e is HttpException) {
                try {
                    val errorJsonStr = e.response()?.errorBody()?.string()
                    val errorJson = JSONObject(errorJsonStr)
                    if (errorJson.has("msg")) {
                        val errorMsg = errorJson.optString("msg")
                        msg = errorMsg
                    } else if (errorJson.has("message")) {
                        val errorMsg = errorJson.optString("message")
                        msg = errorMsg
                    }
                } catch (_: Exception) {
                }
            }
            HttpModel(-1, msg, null)
        }
    }

    suspend fun teaCallCreateConnect(id: String): HttpModel<Any> {
        return try {
            val data = RetrofitClient.createService(VocCallApi::class.java).createConnected(id)
            data
        } catch (e: Throwable) {
            var msg = e.message.toString()
            if (msg.startsWith("Unable to resolve host")) {
                msg = "请连接网络"
            }
            if (e is HttpException) {
                try {
                    val errorJsonStr = e.response()?.errorBody()?.string()
                    val errorJson = JSONObject(errorJsonStr)
                    if (errorJson.has("msg")) {
                        val errorMsg = errorJson.optString("msg")
                        msg = errorMsg
                    } else if (errorJson.has("message")) {
                        val errorMsg = errorJson.optString("message")
                        msg = errorMsg
                    }
                } catch (_: Exception) {
                }
            }
            HttpModel(-1, msg, null)
        }
    }

    /**
     * Same error mapping; the ZegoStreamModel data is null on failure.
     */
    suspend fun getZegoStreamId(
        id: String, type: String
    ): HttpModel<ZegoStreamModel> {
        return try {
            val data = RetrofitClient.createService(VocCallApi::class.java).getZegoStreamId(id, type)
            data
        } catch (e: Throwable) {
            var msg = e.message.toString()
            if (msg.startsWith("Unable to resolve host")) {
                msg = "请连接网络"
            }
            if (e is HttpException) {
                try {
                    val errorJsonStr = e.response()?.errorBody()?.string()
                    val errorJson = JSONObject(errorJsonStr)
                    if (errorJson.has("msg")) {
                        val errorMsg = errorJson.optString("msg")
                        msg = errorMsg
                    } else if (errorJson.has("message")) {
                        val errorMsg = errorJson.optString("message")
                        msg = errorMsg
                    }
                } catch (_: Exception) {
                }
            }
            HttpModel(-1, msg, null)
        }
    }
}
