/*
 * Sends call-related requests through VocCallApi and returns each result either from a suspend
 * function or through a callback. The four suspend methods get a new Retrofit service on every
 * call and return a model instead of throwing: any failure becomes a model built with -1, a
 * readable message and null data. The callback methods launch in viewModelScope, run the request
 * on the IO dispatcher, then pass the model to the caller. Clearing the view model cancels
 * viewModelScope, so pending callbacks do not run. No fields are kept, so calls can overlap and
 * may finish in any order.
 */
package com.melterio.livesdk.http

import androidx.lifecycle.viewModelScope
import com.melterio.livesdk.interfaces.VocCallApi
import com.melterio.livesdk.model.ZegoStreamModel
import com.melterio.livesdk.model.call.CallStateModel
import com.melterio.livesdk.model.call.CallTipPopModel
import com.melterio.livesdk.model.call.RemainInfoModel
import com.melterio.livesdk.model.call.VocRecentCallInfoModel
import com.melterio.livesdk.model.im.IMUserVocCallInstructModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException

/**
 * app内部通用接口
 *
 * The callback methods run their request on the IO dispatcher and hand the result to their
 * callback on the main thread, where viewModelScope runs.
 */
class CallApiViewModel : BaseViewModel() {

    /**
     * On success the server model is returned unchanged. Only failures are rewritten in the catch
     * block.
     */
    suspend fun keepCall(id: String): HttpModel<Any> {
        return try {
            val data = RetrofitClient.createService(VocCallApi::class.java).userCallKeep(id)
            data
        } catch (e: Throwable) {
            // When e.message is null, toString() gives the text "null". A DNS failure whose
            // message starts with "Unable to resolve host ..." is replaced with the
            // connect-to-network prompt.
            var msg = e.message.toString()
            if (msg.startsWith("Unable to resolve host")) {
                msg = "请连接网络"
            }
            // For an HTTP error status, the JSON error body wins over the exception text. "msg" is
            // checked before "message", so {"msg":"a","message":"b"} gives "a". A body such as
            // {"code":1} keeps the earlier text, such as Retrofit's "HTTP 500 ..." message.
            if (e is HttpException) {
                try {
                    // string() reads and closes the error body, so it can be read only once. A
                    // null, empty or non-JSON body makes JSONObject throw, and the empty catch
                    // below keeps the previous message.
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
            // Callers get -1 and null data instead of an exception, so they must check the model
            // rather than use try/catch.
            HttpModel(-1, msg, null)
        }
    }

    /**
     * Same flow as keepCall, against the cancel endpoint. Success passes through unchanged. A
     * failure becomes a -1 model carrying the network prompt, the JSON body message or the
     * exception text.
     */
    suspend fun teaCallCancel(id: String): HttpModel<Any> {
        return try {
            val data = RetrofitClient.createService(VocCallApi::class.java).userCallCancel(id)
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
     * Same error mapping as keepCall, for the create-connected endpoint. The id is forwarded
     * unchanged.
     */
    suspend fun teaCallCreateConnect(id: String): HttpModel<Any> {
        return try {
            val data = RetrofitClient.createService(VocCallApi::class.java).userCallCreateConnected(id)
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
     * Same error mapping as keepCall, typed for ZegoStreamModel. id and type are passed to
     * generateStreamId unchanged.
     */
    suspend fun getZegoStreamId(
        id: String, type: String
    ): HttpModel<ZegoStreamModel> {
        return try {
            val data = RetrofitClient.createService(VocCallApi::class.java).generateStreamId(id, type)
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
     * 通话结束
     */
    fun callClose(id: String, callBack: (HttpModel<Any>) -> Unit) {
        // The launch is tied to the view model's lifetime. Only the request inside withContext
        // runs on the IO dispatcher.
        viewModelScope.launch {
            val model = withContext(Dispatchers.IO) {
                callCloseRequest(id)
            }
            // Runs after the IO block returns, with whatever model it produced, whether success or
            // failure.
            callBack(model)
        }
    }

    /**
     * 获取老师对方的信息
     */
    fun getCallTeacherInfo(id: String, callBack: (HttpModel<RemainInfoModel>) -> Unit) {
        viewModelScope.launch {
            val model = withContext(Dispatchers.IO) {
                getCallTeacherInfoRequest(id)
            }
            callBack(model)
        }
    }

    /**
     * 信息弹窗
     */
    fun getCallTipPop(callBack: (HttpModel<CallTipPopModel>) -> Unit) {
        viewModelScope.launch {
            val model = withContext(Dispatchers.IO) {
                getCallTipPopRequest()
            }
            callBack(model)
        }
    }

    /**
     * 最近一次通话
     */
    fun getRecentCallInfo(callBack: (HttpModel<VocRecentCallInfoModel>) -> Unit) {
        viewModelScope.launch {
            val model = withContext(Dispatchers.IO) {
                getRecentCallInfoRequest()
            }
            callBack(model)
        }
    }

    /**
     * 获取流Id
     */
    fun getZegoStreamId(id: String, type: String, callBack: (HttpModel<ZegoStreamModel>) -> Unit) {
        viewModelScope.launch {
            val model = withContext(Dispatchers.IO) {
                // With two arguments this call resolves to the suspend overload above, not to this
                // method, so it does not recurse.
                getZegoStreamId(id, type)
            }
            callBack(model)
        }
    }

    /**
     * 保持通话
     */
    fun keepCall(id: String, callBack: (HttpModel<Any>) -> Unit) {
        viewModelScope.launch {
            val model = withContext(Dispatchers.IO) {
                // Resolves to the one-argument suspend keepCall, whose failures already arrive as
                // a -1 model.
                keepCall(id)
            }
            callBack(model)
        }
    }

    /**
     * 老师端取消通话
     */
    fun teaCallCancel(id: String, callBack: (HttpModel<Any>) -> Unit) {
        viewModelScope.launch {
            val model = withContext(Dispatchers.IO) {
                // Resolves to the suspend teaCallCancel overload, not to this callback version.
                teaCallCancel(id)
            }
            callBack(model)
        }
    }

    /**
     * 老师端建立通话连接
     */
    fun teaCallCreateConnect(id: String, callBack: (HttpModel<Any>) -> Unit) {
        viewModelScope.launch {
            val model = withContext(Dispatchers.IO) {
                // Resolves to the suspend teaCallCreateConnect overload, so its errors are mapped
                // by the code above.
                teaCallCreateConnect(id)
            }
            callBack(model)
        }
    }

    /**
     * 上传错误信息
     */
    fun uploadError(error: String, callBack: (HttpModel<Any>) -> Unit) {
        viewModelScope.launch {
            val model = withContext(Dispatchers.IO) {
                // The error text is forwarded as given, without trimming or a length check.
                uploadErrorApiCall(error)
            }
            callBack(model)
        }
    }

    /**
     * 用户端取消通话
     */
    fun userCallCancel(id: String, callBack: (HttpModel<Any>) -> Unit) {
        viewModelScope.launch {
            val model = withContext(Dispatchers.IO) {
                // Runs the user-side cancel request. The teacher-side teaCallCancel is a separate
                // method.
                userCallCancelApiCall(id)
            }
            callBack(model)
        }
    }

    /**
     * 用户端建立通话连接
     */
    fun userCallConnect(id: String, callBack: (HttpModel<CallStateModel>) -> Unit) {
        viewModelScope.launch {
            val model = withContext(Dispatchers.IO) {
                // The result is typed as CallStateModel, unlike the Any result of the teacher-side
                // connect.
                userCallConnectApiCall(id)
            }
            callBack(model)
        }
    }

    /**
     * 创建通话（由用户发起）
     * @param isFree 是否免费
     * @param isVideoCall 是否视频通话
     */
    fun userCallCreate(uid: String, isFree: Boolean, isVideoCall: Boolean, callBack: (HttpModel<IMUserVocCallInstructModel>) -> Unit) {
        // The free flag is passed first and the video flag is turned into a number before the IO
        // call.
        viewModelScope.launch {
            val model = withContext(Dispatchers.IO) {
                // A free call goes to the free endpoint; the call type is 1 for video, else 0.
                userCallCreateApiCall(isFree, uid, if (isVideoCall) 1 else 0)
            }
            // Every result reaches the callback, success or failure, so the caller decides what to
            // do from the model's contents.
            callBack(model)
        }
    }
}
