/*
 * A call control bar for video calls that inflates its own layout and wires each button to the
 * shared LiveRoomManager state or to callbacks passed in by the host. setData must be called first
 * to attach the click handlers and to decide whether the answer button shows. showCallingMenu
 * switches the bar to its in-call layout. refreshState re-reads LiveRoomManager so the selected
 * state and labels match it after that state changes elsewhere.
 */
package com.melterio.livesdk.view.call

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.ext.reportWithLiveType
import com.melterio.livesdk.ext.setOnClick

class VideoCallMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Set by the caller and never changed here. The camera and switch handlers read it only to
     * choose which report event to send.
     */
    var isCalling = false

    init {
        // Passing true attaches the inflated layout to this view, so every findViewById below
        // searches that layout.
        LayoutInflater.from(context)
            .inflate(R.layout.live_sdk_video_call_menu, this, true)
    }

    /**
     * Shows the four toggle buttons and hides the answer button. It does not change selected state
     * or text, so call refreshState if the labels also need syncing.
     */
    fun showCallingMenu() {
        findViewById<TextView>(R.id.videMicTv).visibility = View.VISIBLE
        findViewById<TextView>(R.id.videoSpeakerTv).visibility = View.VISIBLE
        findViewById<TextView>(R.id.videoCameraTv).visibility = View.VISIBLE
        findViewById<TextView>(R.id.videoChangeTv).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.videoAnswer).visibility = View.GONE
    }

    /**
     * When isUser is true the answer button is hidden, and when it is false the button is shown.
     * The camera and switch buttons are shown in both cases.
     */
    fun setData(
        activity: Activity,
        isUser: Boolean,
        cameraClick: () -> Unit,
        closeClick: () -> Unit,
        answerClick: () -> Unit
    ) {
        //判断是主叫还是被叫
        if (isUser) {
            findViewById<ImageView>(R.id.videoAnswer).apply {
                visibility = View.GONE
            }
        } else {
            findViewById<ImageView>(R.id.videoAnswer).apply {
                visibility = View.VISIBLE
            }
        }
        findViewById<TextView>(R.id.videoCameraTv).visibility = View.VISIBLE
        findViewById<TextView>(R.id.videoChangeTv).visibility = View.VISIBLE

        //麦克风
        findViewById<TextView>(R.id.videMicTv).setOnClick {
            // The flag is flipped in LiveRoomManager and then read back from it. This means the
            // selected state and the open or close label always follow the manager's value, not a
            // local copy.
            LiveRoomManager.updateMirror(!LiveRoomManager.isMirror)
            findViewById<TextView>(R.id.videMicTv).isSelected =
                LiveRoomManager.isMirror
            if (LiveRoomManager.isMirror) {
                findViewById<TextView>(R.id.videMicTv).text = activity.getString(R.string.call_mic_open)
            } else {
                findViewById<TextView>(R.id.videMicTv).text = activity.getString(R.string.call_mic_close)
            }
        }
        //扬声器
        findViewById<TextView>(R.id.videoSpeakerTv).setOnClick {
            // This works the same way as the handler above: toggle isAudioEnabled, then mirror it
            // into selected state and text.
            LiveRoomManager.updateAudioEnabled(!LiveRoomManager.isAudioEnabled)

            findViewById<TextView>(R.id.videoSpeakerTv).isSelected =
                LiveRoomManager.isAudioEnabled
            if (LiveRoomManager.isAudioEnabled) {
                findViewById<TextView>(R.id.videoSpeakerTv).text = activity.getString(R.string.call_speaker_open)
            } else {
                findViewById<TextView>(R.id.videoSpeakerTv).text = activity.getString(R.string.call_speaker_close)
            }
        }
        //摄像头显示/隐藏
        findViewById<TextView>(R.id.videoCameraTv).setOnClick {
            // The same tap reports a different event depending on whether isCalling is true or
            // false.
            if (isCalling) {
                reportWithLiveType("video_call_ccnnect_camera","视频通话_已接通_摄像头")
            } else {
                reportWithLiveType("video_calling_camera","视频通话_拨打中_摄像头")
            }
            // cameraClick runs before isVideoEnabled is read. The label therefore reflects any
            // change cameraClick makes synchronously; a change made later only shows after
            // refreshState.
            cameraClick()
            findViewById<TextView>(R.id.videoCameraTv).isSelected =
                LiveRoomManager.isVideoEnabled
            if (LiveRoomManager.isVideoEnabled) {
                findViewById<TextView>(R.id.videoCameraTv).text = activity.getString(R.string.call_camera_open)
            } else {
                findViewById<TextView>(R.id.videoCameraTv).text = activity.getString(R.string.call_camera_close)
            }
        }
        //切换摄像头
        findViewById<TextView>(R.id.videoChangeTv).setOnClick {
            if (isCalling) {
                reportWithLiveType("video_call_ccnnect_overturn","视频通话_已接通_翻转")
            } else {
                reportWithLiveType("video_calling_overturn","视频通话_拨打中_翻转")
            }
            // The camera is only flipped while video is enabled.
            if (LiveRoomManager.isVideoEnabled) {
                LiveRoomManager.toggleCamera()
            } else {
                LiveSdk.getLiveSdkInterface().setUserId(activity.getString(R.string.live_sdk_please_open_camera))
            }
        }
        //关闭
        findViewById<ImageView>(R.id.videoClose).setOnClick {
            closeClick()
        }
        //接听
        findViewById<ImageView>(R.id.videoAnswer).setOnClick {
            // The answer button is disabled before answerClick runs, so repeated taps cannot
            // answer twice. It is re-enabled 10000 ms later on the main thread.
            findViewById<ImageView>(R.id.videoAnswer).isClickable = false
            val looper = Looper.getMainLooper()
            val handler = Handler(looper)
            handler.postDelayed({
                // The safe call tolerates findViewById returning null when the delayed task runs.
                findViewById<ImageView>(R.id.videoAnswer)?.isClickable = true
            }, 10000)
            answerClick()
        }
    }

    /**
     * Uses the view's own context instead of the Activity passed to setData, so it can run before
     * setData. It leaves videoChangeTv and videoAnswer untouched.
     */
    fun refreshState() {
        //扬声器
        findViewById<TextView>(R.id.videoSpeakerTv).isSelected =
            LiveRoomManager.isAudioEnabled
        if (LiveRoomManager.isAudioEnabled) {
            findViewById<TextView>(R.id.videoSpeakerTv).text = context.getString(R.string.call_speaker_open)
        } else {
            findViewById<TextView>(R.id.videoSpeakerTv).text = context.getString(R.string.call_speaker_close)
        }
        //麦克风
        findViewById<TextView>(R.id.videMicTv).isSelected =
            LiveRoomManager.isMirror
        if (LiveRoomManager.isMirror) {
            findViewById<TextView>(R.id.videMicTv).text = context.getString(R.string.call_mic_open)
        } else {
            findViewById<TextView>(R.id.videMicTv).text = context.getString(R.string.call_mic_close)
        }
        //摄像头
        findViewById<TextView>(R.id.videoCameraTv).isSelected =
            LiveRoomManager.isVideoEnabled
        if (LiveRoomManager.isVideoEnabled) {
            findViewById<TextView>(R.id.videoCameraTv).text = context.getString(R.string.call_camera_open)
        } else {
            findViewById<TextView>(R.id.videoCameraTv).text = context.getString(R.string.call_camera_close)
        }
    }
}
