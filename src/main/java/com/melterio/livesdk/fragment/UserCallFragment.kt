package com.melterio.livesdk.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.rtmp.ui.TXCloudVideoView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.CallController
import com.melterio.livesdk.controller.ImController
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.http.CallApiViewModel
import com.melterio.livesdk.model.ImMessageModel
import com.melterio.livesdk.model.im.IMUpVocInstruct
import com.melterio.livesdk.model.im.IMUserVocCallInstructModel
import com.melterio.livesdk.model.im.IMVocConnectedModel
import com.melterio.livesdk.service.CallService
import com.melterio.livesdk.util.TimeUtils
import com.melterio.livesdk.view.call.AudioCallMenuView
import com.melterio.livesdk.view.call.VideoCallMenuView

/**
 * The caller's side of a 1-to-1 call: it waits until the teacher answers (the connected
 * instruction arrives by IM), then runs in the call's TRTC room until either side hangs up. A
 * connected call ends on the evaluation page.
 */
class UserCallFragment : Fragment(R.layout.live_sdk_user_call_fragment) {

    private val apiViewModel = CallApiViewModel()
    private lateinit var model: IMUserVocCallInstructModel
    private var connectedAt = 0L
    private var ended = false
    private val handler = Handler(Looper.getMainLooper())

    private val ticker = object : Runnable {
        override fun run() {
            view?.findViewById<TextView>(R.id.callTimeTv)?.text =
                TimeUtils.formatMinSec((System.currentTimeMillis() - connectedAt) / 1000)
            handler.postDelayed(this, 1000)
        }
    }

    private val messageListener = object : ImController.MessageListener {
        override fun onMessage(messageEntity: ImMessageModel) {
            when (val instruct = messageEntity.msgModel) {
                is IMVocConnectedModel -> if (instruct.vocRoomid == model.vocRoomid) onConnected()
                is IMUpVocInstruct -> if (instruct.id.toString() == model.id || instruct.vocRoomid == model.vocRoomid) end(connectedAt > 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = requireArguments().getSerializable("data") as IMUserVocCallInstructModel
        view.findViewById<TextView>(R.id.bigNameTv).text = model.teacher?.nickname
        LiveSdk.liveSdkInterface.loadCircleImageUrl(view.findViewById<ImageView>(R.id.bigAvatarIv), model.teacher?.avatar ?: "", R.drawable.live_default_avatar)
        view.findViewById<TextView>(R.id.callWaitTipTv).text = getString(R.string.live_sdk_call_teacher_calling)
        val audioMenu = view.findViewById<AudioCallMenuView>(R.id.audioCallMenuView)
        val videoMenu = view.findViewById<VideoCallMenuView>(R.id.videoCallMenuView)
        val smallVideoView = view.findViewById<TXCloudVideoView>(R.id.smallVideoView)
        if (model.isVideoCall) {
            audioMenu.visibility = View.GONE
            videoMenu.setData(requireActivity(), true, {
                LiveRoomManager.updateVideoEnabled(!LiveRoomManager.isVideoEnabled, smallVideoView)
            }, { hangUp() }, {})
            LiveRoomManager.startLocalPreview(requireActivity(), smallVideoView)
        } else {
            videoMenu.visibility = View.GONE
            audioMenu.setData(requireActivity(), true, { hangUp() }, {})
        }
        ImController.addListener(messageListener)
        if (requireArguments().getBoolean("is_calling")) {
            onConnected()
        }
    }

    private fun onConnected() {
        if (connectedAt > 0) return
        connectedAt = System.currentTimeMillis()
        CallController.isCalling = true
        CallController.savedCall = model
        LiveRoomManager.setRemoteMute(model.vocRoomid, true)
        apiViewModel.userCallConnect(model.vocRoomid) {}
        if (model.isVideoCall) {
            LiveRoomManager.bindRemoteView(model.teacherId, requireView().findViewById(R.id.bigVideoView))
            requireView().findViewById<VideoCallMenuView>(R.id.videoCallMenuView).apply {
                isCalling = true
                showCallingMenu()
            }
        } else {
            requireView().findViewById<AudioCallMenuView>(R.id.audioCallMenuView).showConnectedState()
        }
        requireView().findViewById<TextView>(R.id.callWaitTipTv).text =
            getString(R.string.live_sdk_calling_with_teacher, model.teacher?.nickname ?: "")
        handler.post(ticker)
    }

    private fun hangUp() {
        if (connectedAt > 0) {
            apiViewModel.callClose(model.vocRoomid) { end(true) }
        } else {
            apiViewModel.userCallCancel(model.id) { end(false) }
        }
    }

    private fun end(connected: Boolean) {
        if (ended) return
        ended = true
        handler.removeCallbacks(ticker)
        CallController.isCalling = false
        CallController.savedCall = null
        LiveRoomManager.destroy()
        val activity = activity ?: return
        activity.stopService(Intent(activity, CallService::class.java))
        if (connected) {
            ARouter.getInstance().build("/call/end").withString("vocRoomid", model.vocRoomid)
                .withString("teacherId", model.teacherId).navigation(activity)
        }
        activity.finish()
    }

    override fun onDestroyView() {
        ImController.removeListener(messageListener)
        handler.removeCallbacks(ticker)
        super.onDestroyView()
    }
}
