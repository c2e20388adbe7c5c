package com.melterio.livesdk.http

import androidx.lifecycle.viewModelScope
import com.melterio.livesdk.model.ZegoStreamModel
import com.melterio.livesdk.model.call.CallStateModel
import com.melterio.livesdk.model.call.CallTipPopModel
import com.melterio.livesdk.model.call.RemainInfoModel
import com.melterio.livesdk.model.call.VocRecentCallInfoModel
import com.melterio.livesdk.model.im.IMUserVocCallInstructModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each method runs its request on the IO dispatcher and hands the result to its callback on the
 * main thread, where viewModelScope runs.
 */
class CallApiViewModel : BaseViewModel() {
    /**
     * 通话结束
     */
    fun callClose(id: String, callBack: (HttpModel<Any>) -> Unit) {
        // The request is tied to this ViewModel: once it is cleared the coroutine is cancelled and
        // the callback is never invoked.
        viewModelScope.launch {
            val model = withContext(Dispatchers.IO) {
                apiCallCallClose(id)
            }
            // Back on the main thread, so the callback may touch views directly.
            callBack(model)
        }
    }

    /**
     * 获取老师对方的信息
     */
    fun getCallTeacherInfo(id: String, callBack: (HttpModel<RemainInfoModel>) -> Unit) {
        viewModelScope.launch {
            val model = withContext(Dispatchers.IO) {
                apiCallGetCallTeacherInfo(id)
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
                apiCallGetCallTipPop()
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
                apiCallGetRecentCallInfo()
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
                apiCallGetZegoStreamId(id, type)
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
                apiCallKeepCall(id)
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
                apiCallTeaCallCancel(id)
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
                apiCallTeaCallCreateConnect(id)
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
                apiCallUploadError(error)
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
                apiCallUserCallCancel(id)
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
                apiCallUserCallConnect(id)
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
        viewModelScope.launch {
            val model = withContext(Dispatchers.IO) {
                // The parameter map is built inside the IO block, so it is created fresh for each
                // call.
                val params = HashMap<String, Any>()
                params["uid"] = uid
                // The isvip flag is sent only for a call that is not free, and is left out
                // entirely rather than sent as 0.
                if (!isFree) params["isvip"] = 1
                // The video key is likewise present only for a video call; an audio call omits it.
                if (isVideoCall) params["video"] = 1
                apiCallUserCallCreate(params)
            }
            callBack(model)
        }
    }
}
