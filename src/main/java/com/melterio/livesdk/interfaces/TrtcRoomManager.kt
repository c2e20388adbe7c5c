/*
 * Wraps the shared TRTCCloud instance behind LiveVideoController. login calls init on first use,
 * and init creates the cloud, takes its device manager and installs one SDK listener. That
 * listener keeps local lists of remote users and of users publishing audio or video, and passes
 * each SDK event on to every registered RoomCallbackAdapter. A room is entered through joinRoom or
 * setRecording, which build TRTCParams from LiveSdk.liveSdkInterface; the other methods drive
 * preview, remote views, audio route, role and local audio recording. Every trtcCloud and
 * deviceManager call is a safe call, so before init these methods have no effect on the SDK.
 */
package com.melterio.livesdk.interfaces

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.model.UserVoiceModel
import com.melterio.livesdk.util.AudioRecorder
import java.util.concurrent.CopyOnWriteArrayList

class TrtcRoomManager : LiveVideoController {
    /**
     * Stays null until init runs; release does not reset it.
     */
    private var trtcCloud: TRTCCloud? = null
    private var deviceManager: TXDeviceManager? = null
    /**
     * forEach iterates a snapshot, so callbacks may be added or removed during a dispatch without
     * a ConcurrentModificationException.
     */
    private val callbacks: CopyOnWriteArrayList<RoomCallbackAdapter> = CopyOnWriteArrayList()
    /**
     * The four lists are locals captured only by this listener object, so they live as long as the
     * listener does and each init call starts them empty.
     */
    override fun init(context: Context) {
        val users = ArrayList<String>()
        val voiceUsers = ArrayList<String>()
        val videoUsers = ArrayList<String>()
        // One list is reused for every volume event and handed to callbacks as the same object, so
        // a callback that keeps it sees it cleared and refilled on the next event.
        val userVoiceModels = ArrayList<UserVoiceModel>()

        trtcCloud = TRTCCloud.sharedInstance(context)
        deviceManager = trtcCloud?.deviceManager
        trtcCloud?.setListener(object : TRTCCloudListener() {
            // The result code is ignored. The three user lists are reset, userVoiceModels is not,
            // and entry is reported through onStartPublish.
            override fun onEnterRoom(result: Long) {
                super.onEnterRoom(result)
                users.clear()
                voiceUsers.clear()
                videoUsers.clear()
                callbacks.forEach {
                    it.onStartPublish()
                }
            }

            // The exit reason is dropped, and exit is reported through onEnterRoom.
            override fun onExitRoom(reason: Int) {
                super.onExitRoom(reason)
                callbacks.forEach {
                    it.onEnterRoom()
                }
            }

            // Null ids are skipped. The whole current user list goes to onUsersLeft. For example,
            // A enters then B enters gives [A, B], and A leaving then gives [B].
            override fun onRemoteUserEnterRoom(userId: String?) {
                super.onRemoteUserEnterRoom(userId)
                userId?.let {
                    users.add(it)
                    callbacks.forEach {
                        it.onUsersLeft(users)
                    }
                }
            }

            override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
                super.onRemoteUserLeaveRoom(userId, reason)
                userId?.let {
                    users.remove(it)
                    callbacks.forEach {
                        it.onUsersLeft(users)
                    }
                }
            }

            // Each non-null event rebuilds userVoiceModels from (userId, volume) pairs. A null
            // list dispatches nothing.
            override fun onUserVoiceVolume(
                userVolumes: java.util.ArrayList<TRTCCloudDef.TRTCVolumeInfo>?,
                totalVolume: Int
            ) {
                super.onUserVoiceVolume(userVolumes, totalVolume)
                userVolumes?.let {
                    userVoiceModels.clear()
                    userVolumes.forEach {
                        userVoiceModels.add(UserVoiceModel(it.userId, it.volume))
                    }
                    callbacks.forEach {
                        it.onUserVoiceLevels(userVoiceModels)
                    }
                }
            }

            // true adds the id and false removes one occurrence, so two true events followed by
            // one false still leave the id listed. The resulting list goes to onUsersJoined.
            override fun onUserVideoAvailable(userId: String?, available: Boolean) {
                super.onUserVideoAvailable(userId, available)
                "onUserVideoAvailable:$userId,$available"
                userId?.let {
                    if (available) {
                        videoUsers.add(userId)
                    } else {
                        videoUsers.remove(userId)
                    }
                    callbacks.forEach {
                        it.onUsersJoined(videoUsers)
                    }
                }
            }

            // A null errMsg becomes the string "null" through toString, so it is still reported.
            // Only an empty message skips reportError. Every error then reaches callbacks through
            // onEvent.
            override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
                super.onError(errCode, errMsg, extraInfo)
                if ("" != errMsg.toString()) {
                    LiveSdk.liveSdkInterface.reportError(errMsg.toString())
                }
                callbacks.forEach {
                    it.onEvent(errCode, errMsg, extraInfo)
                }
            }

            // Follows the same add and remove rules as video availability, but on voiceUsers, and
            // sends the list through onUserVideoAvailable.
            override fun onUserAudioAvailable(userId: String?, available: Boolean) {
                super.onUserAudioAvailable(userId, available)
                "onUserAudioAvailable:$userId,$available"
                userId?.let {
                    if (available) {
                        voiceUsers.add(it)
                    } else {
                        voiceUsers.remove(it)
                    }
                    callbacks.forEach {
                        it.onUserVideoAvailable(voiceUsers)
                    }
                }
            }

            override fun onConnectionLost() {
                super.onConnectionLost()
                callbacks.forEach {
                    it.onConnectionLost()
                }
            }

            // Both quality values are passed on unchanged.
            override fun onNetworkQuality(
                localQuality: TRTCCloudDef.TRTCQuality,
                remoteQuality: java.util.ArrayList<TRTCCloudDef.TRTCQuality>
            ) {
                super.onNetworkQuality(localQuality, remoteQuality)
                callbacks.forEach {
                    it.onNetworkQuality(localQuality, remoteQuality)
                }
            }

            // A reconnect attempt is reported through onFirstFrame.
            override fun onTryToReconnect() {
                super.onTryToReconnect()
                callbacks.forEach {
                    it.onFirstFrame()
                }
            }

            // Progress events from openSettings' recording arrive at its interval of 1000 and are
            // sent to onRecvData as (duration, path).
            override fun onLocalRecording(duration: Long, storagePath: String?) {
                super.onLocalRecording(duration, storagePath)
                callbacks.forEach {
                    it.onRecvData(duration, storagePath)
                }
            }

            // Recording completion goes to onError, with the record error code and file path in
            // place of an error message.
            override fun onLocalRecordComplete(errCode: Int, storagePath: String) {
                super.onLocalRecordComplete(errCode, storagePath)
                callbacks.forEach {
                    it.onError(errCode, storagePath)
                }
            }

            // A recovered connection is reported through onExitRoom.
            override fun onConnectionRecovery() {
                super.onConnectionRecovery()
                callbacks.forEach {
                    it.onExitRoom()
                }
            }

        })
    }

    /**
     * Callbacks, the listener and trtcCloud are kept. A later login therefore does not call init
     * again, and the same listener and lists stay in use.
     */
    override fun release() {
        trtcCloud?.stopLocalAudio()
        trtcCloud?.stopLocalPreview()
        trtcCloud?.stopAllRemoteView()
        trtcCloud?.exitRoom()
    }


    /**
     * An active AudioRecorder recording is stopped before the room is entered. The scene argument
     * is the literal 2, while setRecording uses the voice chatroom scene.
     */
    override fun joinRoom(channelId: String) {
        if (AudioRecorder.instance.recording) {
            AudioRecorder.instance.stopRecording()
        }
        val param = TRTCCloudDef.TRTCParams()
        param.strRoomId = channelId
        param.sdkAppId = LiveSdk.liveSdkInterface.getConfig().imId
        param.userId = LiveSdk.liveSdkInterface.getUserId()
        param.userSig = LiveSdk.liveSdkInterface.getUserSig()
        trtcCloud?.enterRoom(param, 2)
    }

    /**
     * This calls switchRoom to channelId instead of exitRoom, so the session stays in a room. Only
     * remote views are stopped afterwards.
     */
    override fun leaveRoom(channelId: String) {
        val param = TRTCCloudDef.TRTCSwitchRoomConfig()
        param.strRoomId = channelId
        trtcCloud?.switchRoom(param)
        trtcCloud?.stopAllRemoteView()
    }

    override fun switchCamera(isFront: Boolean) {
        deviceManager?.switchCamera(isFront)
    }

    /**
     * This only unregisters. Registration happens in login.
     */
    override fun setCallback(callback: RoomCallbackAdapter) {
        callbacks.remove(callback)
    }

    /**
     * The contains check keeps a callback from being registered twice, so repeated logins do not
     * double every dispatch.
     */
    override fun login(context: Context, callback: RoomCallbackAdapter) {
        if (trtcCloud == null) {
            init(context)
        }
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    /**
     * Preview starts only inside the PermissionX result when CAMERA is granted. A denial does
     * nothing.
     */
    override fun startPreview(activity: FragmentActivity, view: TXCloudVideoView) {
        PermissionX.init(activity)
            .permissions("android.permission.CAMERA")
            .request { isAllGranted, permissions, deniedPermissions ->
                if (isAllGranted) {
                    // Encoder settings are 3000 bitrate, 15 fps and portrait mode, with resolution
                    // constant 114.
                    val param = TRTCCloudDef.TRTCVideoEncParam()
                    param.videoResolution = 114
                    param.videoBitrate = 3000
                    param.videoFps = 15
                    param.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT
                    trtcCloud?.setVideoEncoderParam(param)

                    val params = TRTCCloudDef.TRTCRenderParams()
                    params.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
                    params.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_AUTO
                    trtcCloud?.setLocalRenderParams(params)
                    // The front or back camera comes from LiveRoomManager's shared flag, not from
                    // a parameter.
                    trtcCloud?.startLocalPreview(LiveRoomManager.instance.isFrontCamera, view)
                }
            }
    }

    override fun stopPreview() {
        trtcCloud?.stopLocalPreview()
    }

    override fun startPlay(userId: String, view: TXCloudVideoView) {
        trtcCloud?.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, view)
    }


    /**
     * On denial a toast is shown and the request is repeated, so this keeps asking until the
     * permission is granted or permanently denied.
     */
    override fun requestPermissions(activity: FragmentActivity) {
        PermissionX.init(activity)
            .permissions("android.permission.RECORD_AUDIO")
            .request { isAllGranted, permissions, deniedPermissions ->
                if (isAllGranted) {
                    // A grant starts microphone capture at speech quality, so the showNotice path
                    // to anchor only captures audio once permission exists.
                    trtcCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.live_sdk_record_permission),
                        Toast.LENGTH_SHORT
                    ).show()
                    // When the rationale check returns false, nothing is re-requested and the
                    // recursion ends.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            "android.permission.RECORD_AUDIO"
                        )
                    ) {
                        requestPermissions(activity)
                    }
                }
            }
    }

    /**
     * Starts local audio and an audio-only local recording. Progress reaches callbacks as
     * onRecvData and completion as onError, and stopRecord ends it.
     */
    override fun openSettings(activity: Activity) {
        val params = TRTCCloudDef.TRTCLocalRecordingParams()
        // The file name is the current time in milliseconds under the app's files directory, so
        // each call writes a new .mp4 file.
        params.filePath =
            activity.filesDir.absolutePath + "/${System.currentTimeMillis()}.mp4"
        params.recordType =
            TRTCCloudDef.TRTC_RECORD_TYPE_AUDIO
        params.interval = 1000
        trtcCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
        trtcCloud?.startLocalRecording(params)
    }

    /**
     * The flag is inverted before the SDK call: setMuted(true) calls muteLocalAudio(false).
     */
    override fun setMuted(muted: Boolean) {
        trtcCloud?.muteLocalAudio(!muted)
    }

    override fun showNotice(
        activity: FragmentActivity,
        isAudience: Boolean,
        liveID: String
    ) {
        // true moves to the anchor role and asks for the microphone, which starts local audio once
        // granted. false moves to the audience role and stops local audio. liveID is not read.
        if (isAudience) {
            trtcCloud?.switchRole(TRTCCloudDef.TRTCRoleAnchor)
            requestPermissions(activity)
        } else {
            trtcCloud?.switchRole(TRTCCloudDef.TRTCRoleAudience)
            trtcCloud?.stopLocalAudio()
        }
    }


    override fun setVideoMuted(videoMuted: Boolean, view: TXCloudVideoView) {
        // true starts the local preview and false stops it.
        if (videoMuted) {
            trtcCloud?.startLocalPreview(LiveRoomManager.instance.isFrontCamera, view)
        } else {
            trtcCloud?.stopLocalPreview()
        }
    }


    /**
     * Builds the same credentials as joinRoom, plus a role taken from isRecord. Unlike joinRoom,
     * it does not stop AudioRecorder.
     */
    override fun setRecording(roomId: String, isRecord: Boolean) {
        val param = TRTCCloudDef.TRTCParams()
        param.strRoomId = roomId
        param.sdkAppId = LiveSdk.liveSdkInterface.getConfig().imId
        param.userId = LiveSdk.liveSdkInterface.getUserId()
        param.userSig = LiveSdk.liveSdkInterface.getUserSig()

        if (isRecord) {
            param.role = TRTCCloudDef.TRTCRoleAnchor
        } else {
            param.role = TRTCCloudDef.TRTCRoleAudience
        }
        // Volume evaluation at interval 300 is what produces onUserVoiceVolume, and therefore the
        // onUserVoiceLevels dispatches.
        trtcCloud?.enableAudioVolumeEvaluation(300, true)
        trtcCloud?.enterRoom(param, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM)
    }

    /**
     * Selects the audio output route from isPlug. No camera call is made here.
     */
    override fun setFrontCamera(isPlug: Boolean) {
        if (isPlug) {
            //扬声器
            trtcCloud?.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER)
        } else {
            //听筒
            trtcCloud?.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE)
        }
    }

    /**
     * Stops microphone capture and the local recording that openSettings started.
     */
    override fun stopRecord() {
        trtcCloud?.stopLocalAudio()
        trtcCloud?.stopLocalRecording()
    }
}
