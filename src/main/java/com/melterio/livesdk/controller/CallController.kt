/*
 * Runs the start of outgoing and incoming voice and video calls from one shared singleton. An
 * outgoing call goes through createCall, where stored notification flags and dialogs are checked
 * first. It then passes a microphone pre-check, a runtime permission request, an IM login and a
 * server create request, whose response flags decide what happens next. Incoming calls arrive
 * through the single IM listener installed by registerMessageCallback. handleIncomingCall filters
 * them, checks overlay permission and then opens CallMainActivity. Both paths set
 * LiveRoomManager.isPublishing from the call type, and pendingCall carries a deferred incoming
 * call between messages.
 */
package com.melterio.livesdk.controller

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.activity.CallMainActivity
import com.melterio.livesdk.activity.UserLiveMainActivity
import com.melterio.livesdk.dialog.CallNotificationDialog
import com.melterio.livesdk.dialog.CallNotificationVipDialog
import com.melterio.livesdk.http.CallApiViewModel
import com.melterio.livesdk.interfaces.CallEventListener
import com.melterio.livesdk.model.ImMessageModel
import com.melterio.livesdk.model.im.IMUpVocInstruct
import com.melterio.livesdk.model.im.IMUserVocCallInstructModel
import com.melterio.livesdk.service.LiveService
import com.melterio.livesdk.util.AudioRecorder
import com.melterio.livesdk.util.MmkvStore
import com.melterio.livesdk.util.OverlayPermissionUtil
import com.melterio.livesdk.view.LoadingPopupHelper
import com.permissionx.guolindev.PermissionX

object CallController {

    var isCalling: Boolean = false
    var savedCall: IMUserVocCallInstructModel? = null
    /**
     * Set when an incoming call is held back while overlay permission is requested, and cleared to
     * null when an IMUpVocInstruct message arrives.
     */
    var pendingCall: IMUserVocCallInstructModel? = null
    /**
     * Used only by checkCreateCallState; the other requests in this object each build a fresh
     * CallApiViewModel.
     */
    private val apiViewModel = CallApiViewModel()
    var callStateListener: CallEventListener? = null
    /**
     * Holds the one listener registered with ImController, or null when none is registered.
     */
    private var messageCallback: ImController.MessageListener? = null

    fun createCall(activity: FragmentActivity, uid: String, isVideoCall: Boolean) {
        val isShowNotification =
            MmkvStore.getBoolean("is_show_notification")
        val isShowNotificationVip =
            MmkvStore.getBoolean("is_show_notification_vip")
        // The dialog callback re-enters createCall, so both flags are read again; if the first
        // flag is still false, the same dialog appears again.
        if (!isShowNotification) {
            CallNotificationDialog.show(activity) {
                createCall(activity, uid, isVideoCall)
            }
            return
        }

        if (!isShowNotificationVip) {
            // The loading popup covers the tip request and is dismissed on every outcome. A failed
            // request or null data skips the VIP dialog, so a failed tip request never blocks the
            // call.
            val loadingPopup =
                LoadingPopupHelper.instance.createLoadingPopup(activity)
            CallApiViewModel().getCallTipPop {
                loadingPopup.dismiss()
                if (it.isSuccess && it.data != null) {
                    CallNotificationVipDialog.show(activity, uid, it.data) {
                        checkPermissionThenCall(activity, uid, isVideoCall)
                    }
                } else {
                    checkPermissionThenCall(activity, uid, isVideoCall)
                }
            }
        } else {
            checkPermissionThenCall(activity, uid, isVideoCall)
        }
    }

    private fun checkPermissionThenCall(
        activity: FragmentActivity,
        uid: String,
        isVideoCall: Boolean
    ) {
        // When RECORD_AUDIO is already granted, the flow goes straight to the request, which still
        // asks for CAMERA on video calls. Otherwise a tip dialog is shown first, and only its
        // confirm action continues, so cancelling ends the flow.
        if (PermissionX.isGranted(activity, Manifest.permission.RECORD_AUDIO)) {
            requestCallPermissions(activity, uid, isVideoCall)
        } else {
            XPopup.Builder(activity)
                .asConfirm(
                    activity.getString(R.string.live_sdk_tip),
                    activity.getString(R.string.live_sdk_permission_tip)
                )
                {
                    startCallAfterTip(activity, uid, isVideoCall)
                }
                .show()
        }
    }

    private fun startCallAfterTip(
        activity: FragmentActivity,
        uid: String,
        isVideoCall: Boolean
    ) {
        requestCallPermissions(activity, uid, isVideoCall)
    }

    private fun requestCallPermissions(
        activity: FragmentActivity, uid: String, isVideoCall: Boolean
    ) {
        // Audio is always requested and camera only for video, so a video call asks for two
        // permissions and a voice call for one.
        val needPermissions = mutableListOf<String>()
        needPermissions.add(Manifest.permission.RECORD_AUDIO)
        if (isVideoCall) {
            needPermissions.add(Manifest.permission.CAMERA)
        }

        PermissionX.init(activity)
            .permissions(needPermissions)
            .request { allGranted, grantedList, deniedList ->
                onCallPermissionResult(
                    activity, uid, isVideoCall, allGranted, grantedList, deniedList
                )
            }
    }

    private fun onCallPermissionResult(
        activity: FragmentActivity,
        uid: String,
        isVideoCall: Boolean,
        allGranted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) {
        // The IM login must finish before the call is created, and the first create attempt is
        // always non-free. Any denied permission only shows a toast, and no call is made.
        if (allGranted) {
            ImController.instance.login {
                checkCreateCallState(activity, uid, false, isVideoCall)
            }
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.live_sdk_record_permission),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    private fun checkCreateCallState(
        activity: FragmentActivity,
        uid: String,
        isFree: Boolean,
        isVideoCall: Boolean
    ) {
        val loadingPopup =
            LoadingPopupHelper.instance.createLoadingPopup(activity)
        // isPublishing is set from isVideoCall before the result is checked, so a failed request
        // still changes it. The response flags are tested in order and only the first true one
        // acts; for example, a response that is both isDisable and isLiving shows only the limit
        // message.
        apiViewModel.userCallCreate(uid, isFree, isVideoCall) {
            loadingPopup.dismiss()
            LiveRoomManager.instance.isPublishing = isVideoCall
            if (it.isSuccess) {
                val data = it.data!!
                // Each time the server answers isFree, another create request is sent with isFree
                // set to true.
                if (data.isFree) {
                    // The call is free: create it again as a free call
                    checkCreateCallState(activity, uid, true, isVideoCall)
                } else if (data.isDisable) {
                    LiveSdk.liveSdkInterface.setUserId(
                        activity.getString(R.string.live_sdk_call_limit_call)
                    )
                } else if (data.isInsufficient) {
                    // Insufficient balance forwards the server message, then hands the teacher
                    // uid, status and per-minute price to openRoomWithTeacher.
                    LiveSdk.liveSdkInterface.setUserId(data.message)
                    LiveSdk.liveSdkInterface.openRoomWithTeacher(
                        activity, uid, data.status, data.vocMinutePrice
                    )
                } else if (data.isLiving) {
                    LiveSdk.liveSdkInterface.setUserId(
                        activity.getString(R.string.live_sdk_teacher_is_living)
                    )
                } else if (data.isCall) {
                    // Only when the caller is a UserLiveMainActivity: after 2000 ms on the main
                    // looper, LiveService is stopped and that activity finishes. In every other
                    // activity, nothing happens on this branch.
                    if (activity is UserLiveMainActivity) {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            val stopIntent = Intent(activity, LiveService::class.java)
                            activity.stopService(stopIntent)
                            activity.finish()
                        }, 2000)
                    }
                } else {
                    // In the fallback case, a message is forwarded only when it is non-empty.
                    if (!TextUtils.isEmpty(data.message)) {
                        LiveSdk.liveSdkInterface.setUserId(data.message)
                    }
                }
            }
        }
    }

    fun closeCall() {
        val callApiViewModel = CallApiViewModel()
        // Looks up the most recent call and closes its room by vocRoomId. A failed lookup or null
        // info does nothing, and the close result is ignored.
        callApiViewModel.getRecentCallInfo {
            if (it.isSuccess) {
                val vocRecentCallInfo = it.data
                if (vocRecentCallInfo != null) {
                    callApiViewModel.callClose(vocRecentCallInfo.vocRoomId) {

                    }
                }
            }
        }
    }

    fun registerMessageCallback(activity: Activity) {
        // The null guard keeps repeated calls from adding duplicate listeners; the activity from
        // the first call is kept until unregisterMessageCallback runs.
        if (messageCallback == null) {
            messageCallback = CallMessageListener(activity)
            ImController.instance.addListener(messageCallback!!)
        }
    }

    fun unregisterMessageCallback() {
        messageCallback?.let {
            ImController.instance.removeListener(it)
            messageCallback = null
        }
    }

    private class CallMessageListener(private val activity: Activity) :
        ImController.MessageListener {
        override fun onMessage(imMessageModel: ImMessageModel) {
            // Only valid chat messages are handled, and message types other than the two below are
            // ignored.
            if (imMessageModel.isChatMsg && imMessageModel.isValidMsg()) {
                when (imMessageModel.msgModel) {
                    is IMUserVocCallInstructModel -> {
                        val vocCallInstruct = imMessageModel.msgModel as IMUserVocCallInstructModel
                        val isVideoCall = vocCallInstruct.isVideoCall
                        LiveRoomManager.instance.isPublishing = isVideoCall
                        handleIncomingCall(activity, vocCallInstruct)
                    }

                    is IMUpVocInstruct -> {
                        pendingCall = null
                    }
                }
            }
        }
    }

    private fun handleIncomingCall(activity: Activity, call: IMUserVocCallInstructModel) {
        // Calls that are not teacher-side always continue past this check.
        val isTeacher = call.isTeacherTerminal
        // A teacher-side call is dropped while linked on mic or recording, and so is the teacher's own call
        // (from_teacher: placed from the app's call page, which rings it).
        if (isTeacher && (call.fromTeacher() || LiveRoomManager.instance.isLinkMic || AudioRecorder.instance.recording)) {
            return
        }

        // On API 23 and above, overlay drawing needs a runtime grant. If it is granted, the
        // overlay is prepared and the call opens after 500 ms. If requestOverlayPermission returns
        // true, the call is only stored in pendingCall and not launched here. Otherwise the call
        // activity opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(activity)) {
                OverlayPermissionUtil.prepareOverlay(activity)
                Handler(Looper.getMainLooper()).postDelayed({
                    launchCallAfterOverlay(activity, call)
                }, 500)
            } else if (OverlayPermissionUtil.requestOverlayPermission(activity)) {
                pendingCall = call
            } else {
                startCallActivity(activity, call, false)
            }
        } else {
            // Below API 23 no overlay grant is checked, so the overlay is always prepared and the
            // call opens after 500 ms.
            OverlayPermissionUtil.prepareOverlay(activity)
            Handler(Looper.getMainLooper()).postDelayed({
                launchCallDelayed(activity, call)
            }, 500)
        }
    }

    private fun launchCallAfterOverlay(
        activity: Activity,
        model: IMUserVocCallInstructModel,
    ) {
        startCallActivity(activity, model, false)
    }

    private fun launchCallDelayed(
        activity: Activity,
        model: IMUserVocCallInstructModel
    ) {
        startCallActivity(activity, model, false)
    }

    fun startCallActivity(
        activity: Activity,
        model: IMUserVocCallInstructModel,
        isAuto: Boolean = false
    ) {
        // The model travels as the "data" extra. Every caller in this object passes false for
        // "auto".
        val intent = Intent(activity, CallMainActivity::class.java)
        intent.putExtra("data", model)
        intent.putExtra("auto", isAuto)
        activity.startActivity(intent)
    }

    fun startCallingScreen(context: Context) {
        val intent = Intent(context, CallMainActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as a service, start the screen.
        // Only the "is_calling" flag is sent, with no call model.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("is_calling", true)
        context.startActivity(intent)
    }
}
