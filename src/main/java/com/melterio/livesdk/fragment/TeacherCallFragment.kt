package com.melterio.livesdk.fragment

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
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
import com.melterio.livesdk.service.CallService
import com.melterio.livesdk.util.TimeUtils
import com.melterio.livesdk.view.call.AudioCallMenuView
import com.melterio.livesdk.view.call.VideoCallMenuView

/**
 * The teacher's side of a 1-to-1 call: the incoming call rings until the teacher answers or hangs
 * up; once answered the call runs in the TRTC room of the call, kept alive on the server, until
 * either side hangs up.
 */
class TeacherCallFragment : Fragment(R.layout.live_sdk_teacher_call_fragment) {

    private val apiViewModel = CallApiViewModel()
    private lateinit var model: IMUserVocCallInstructModel
    private var ring: MediaPlayer? = null
    private var connectedAt = 0L
    private var ended = false
    private val handler = Handler(Looper.getMainLooper())

    /** Every 30 s the call is kept alive on the server and the duration shown. */
    private val ticker = object : Runnable {
        override fun run() {
            val seconds = (System.currentTimeMillis() - connectedAt) / 1000
            view?.findViewById<TextView>(R.id.callTimeTv)?.text = TimeUtils.formatMinSec(seconds)
            if (seconds > 0 && seconds % 30 == 0L) {
                apiViewModel.keepCall(model.id) {}
            }
            handler.postDelayed(this, 1000)
        }
    }

    private val messageListener = object : ImController.MessageListener {
        override fun onMessage(messageEntity: ImMessageModel) {
            val instruct = messageEntity.msgModel
            // The user hung up or cancelled this call.
            if (instruct is IMUpVocInstruct && (instruct.id.toString() == model.id || instruct.vocRoomid == model.vocRoomid)) {
                end()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = requireArguments().getSerializable("data") as IMUserVocCallInstructModel
        view.findViewById<TextView>(R.id.bigNameTv).text = model.user?.nickname
        LiveSdk.liveSdkInterface.loadCircleImageUrl(view.findViewById<ImageView>(R.id.bigAvatarIv), model.user?.avatar ?: "", R.drawable.live_default_avatar)
        view.findViewById<TextView>(R.id.callTypeTv).text =
            getString(if (model.isVideoCall) R.string.live_sdk_video_call else R.string.live_sdk_voice_call)
        val audioMenu = view.findViewById<AudioCallMenuView>(R.id.audioCallMenuView)
        val videoMenu = view.findViewById<VideoCallMenuView>(R.id.videoCallMenuView)
        val smallVideoView = view.findViewById<TXCloudVideoView>(R.id.smallVideoView)
        if (model.isVideoCall) {
            audioMenu.visibility = View.GONE
            videoMenu.setData(requireActivity(), false, {
                LiveRoomManager.updateVideoEnabled(!LiveRoomManager.isVideoEnabled, smallVideoView)
            }, { hangUp() }, { answer() })
            LiveRoomManager.startLocalPreview(requireActivity(), smallVideoView)
        } else {
            videoMenu.visibility = View.GONE
            audioMenu.setData(requireActivity(), false, { hangUp() }, { answer() })
        }
        ImController.addListener(messageListener)
        when {
            requireArguments().getBoolean("is_calling") -> onConnected()
            requireArguments().getBoolean("auto") -> answer()
            else -> {
                view.findViewById<TextView>(R.id.callWaitTipTv).text = getString(R.string.live_sdk_call_teacher_coming)
                ring = MediaPlayer.create(requireContext(), R.raw.dongdongdong)?.apply {
                    isLooping = true
                    start()
                }
            }
        }
    }

    private fun answer() {
        apiViewModel.teaCallCreateConnect(model.id) {
            if (it.isSuccess) {
                onConnected()
            } else {
                LiveSdk.liveSdkInterface.showToast(it.msg ?: "")
                end()
            }
        }
    }

    private fun onConnected() {
        stopRing()
        CallController.isCalling = true
        CallController.savedCall = model
        LiveRoomManager.setRemoteMute(model.vocRoomid, true)
        if (model.isVideoCall) {
            LiveRoomManager.bindRemoteView(model.uid, requireView().findViewById(R.id.bigVideoView))
            requireView().findViewById<VideoCallMenuView>(R.id.videoCallMenuView).apply {
                isCalling = true
                showCallingMenu()
            }
        } else {
            requireView().findViewById<AudioCallMenuView>(R.id.audioCallMenuView).showConnectedState()
        }
        requireView().findViewById<TextView>(R.id.callWaitTipTv).text = getString(R.string.live_sdk_calling_with_teacher, model.user?.nickname ?: "")
        if (connectedAt == 0L) {
            connectedAt = System.currentTimeMillis()
            handler.post(ticker)
        }
    }

    private fun hangUp() {
        if (connectedAt > 0) {
            apiViewModel.callClose(model.vocRoomid) { end() }
        } else {
            apiViewModel.teaCallCancel(model.id) { end() }
        }
    }

    /** Ends the call on this side once (the call stays in the teacher's call records). */
    private fun end() {
        if (ended) return
        ended = true
        stopRing()
        handler.removeCallbacks(ticker)
        CallController.isCalling = false
        CallController.savedCall = null
        LiveRoomManager.destroy()
        val activity = activity ?: return
        activity.stopService(Intent(activity, CallService::class.java))
        activity.finish()
    }

    private fun stopRing() {
        ring?.release()
        ring = null
    }

    override fun onDestroyView() {
        ImController.removeListener(messageListener)
        stopRing()
        handler.removeCallbacks(ticker)
        super.onDestroyView()
    }
}
