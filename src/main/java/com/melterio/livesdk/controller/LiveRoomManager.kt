/*
 * Holds the state of one live room session in a single shared object and passes each SDK action on
 * to one LiveVideoController. Callers use these methods instead of the controller. Each camera,
 * mirror, video and audio change updates a flag field here. Toggle and update methods then notify
 * the optional liveViewModel. The flags and the room, seat and user models live for the whole
 * process, so every screen reads and writes the same values.
 */
package com.melterio.livesdk.controller

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.tencent.rtmp.ui.TXCloudVideoView
import com.melterio.livesdk.LiveViewModel
import com.melterio.livesdk.http.LiveApiViewModel
import com.melterio.livesdk.interfaces.LiveVideoController
import com.melterio.livesdk.interfaces.RoomCallbackAdapter
import com.melterio.livesdk.interfaces.TrtcRoomManager
import com.melterio.livesdk.model.im.IMRoomInfoModel
import com.melterio.livesdk.model.im.IMSeatListModel
import com.melterio.livesdk.model.im.IMSendUserModel

object LiveRoomManager {
    @JvmField
    val instance: LiveRoomManager = this

    /**
     * One controller is created with the object and reused by every method below, so all callers
     * share its connection and room state.
     */
    private val liveSdkService: LiveVideoController = TrtcRoomManager()

    var roomInfo: IMRoomInfoModel? = null
    var seatList: IMSeatListModel? = null

    /**
     * Starts as a default model instead of null, so readers never need a null check before the
     * user is filled in.
     */
    var sendUser: IMSendUserModel = IMSendUserModel()

    var isLinkMic = false

    val apiViewModel = LiveApiViewModel()
    /**
     * Optional listener for UI state. Every notification below goes through ?.apply, so changes
     * are silently not reported while this is null.
     */
    var liveViewModel: LiveViewModel? = null

    var isLinking = false

    var isPublishing = false
    var isRecording = false
    var isMirror: Boolean = true
    var isVideoEnabled: Boolean = true
    var isFrontCamera: Boolean = true
    var isAudioEnabled: Boolean = true

    fun initSdk(context: Context) {
        liveSdkService.init(context)
    }

    fun destroy() {
        liveSdkService.release()
    }

    fun startLocalPreview(activity: FragmentActivity, view: TXCloudVideoView) {
        liveSdkService.startPreview(activity, view)
    }

    fun stopRecord() {
        liveSdkService.stopRecord()
    }

    fun startPusher(activity: FragmentActivity) {
        liveSdkService.requestPermissions(activity)
    }

    fun startLive(activity: FragmentActivity, isAnchor: Boolean, liveId: String) {
        liveSdkService.showNotice(activity, isAnchor, liveId)
    }

    fun startRecord() {
        liveSdkService.stopPreview()
    }


    /**
     * The flag is flipped before the controller call, so the controller gets the new side. For
     * example, if the front camera is active (true), false is passed on and then sent to the view
     * model.
     */
    fun toggleCamera() {
        isFrontCamera = !isFrontCamera
        liveSdkService.switchCamera(isFrontCamera)
        liveViewModel?.apply {
            onFrontCameraChanged(isFrontCamera)
        }
    }

    fun updateMirror(isMirror: Boolean) {
        liveSdkService.setMuted(isMirror)
        this.isMirror = isMirror
        liveViewModel?.apply {
            onMirrorChanged(isMirror)
        }
    }

    /**
     * The flag is stored after the controller call, and the view model gets the same value that
     * was passed in.
     */
    fun updateVideoEnabled(enabled: Boolean, view: TXCloudVideoView) {
        liveSdkService.setVideoMuted(enabled, view)
        this.isVideoEnabled = enabled
        liveViewModel?.apply {
            onVideoEnabledChanged(enabled)
        }
    }

    fun updateAudioEnabled(enabled: Boolean) {
        liveSdkService.setFrontCamera(enabled)
        isAudioEnabled = enabled
    }

    fun login(context: Context, callback: RoomCallbackAdapter) {
        liveSdkService.login(context, callback)
    }

    fun joinRoom(
        roomId: String
    ) {
        liveSdkService.joinRoom(roomId)
    }

    fun exitRoom(
        roomId: String
    ) {
        liveSdkService.leaveRoom(roomId)
    }

    fun bindRemoteView(
        userId: String,
        view: TXCloudVideoView
    ) {
        liveSdkService.startPlay(userId, view)
    }

    fun setCallback(
        callback: RoomCallbackAdapter
    ) {
        liveSdkService.setCallback(callback)
    }

    fun setRemoteMute(roomId: String, mute: Boolean) {
        liveSdkService.setRecording(roomId, mute)
    }

    /**
     * Only notifies the view model. No controller call is made and no field here changes.
     */
    fun updateLiveState(isLive: Boolean) {
        liveViewModel?.apply {
            onLiveStateChanged(isLive)
        }
    }

    fun releaseActivity(activity: Activity) {
        liveSdkService.openSettings(activity)
    }
}
