/*
 * Records audio through one of two backends, chosen by useMediaRecorder: an Android MediaRecorder
 * that writes an AAC MPEG-4 file into the app's files directory, or LiveRoomManager, whose result
 * comes back through recordStatusListener. startRecording resets a one-second tick loop on the
 * main looper, stores the callback and starts the backend. stopRecording runs when the caller
 * calls it, or from tick once maxDuration is reached; it cancels the loop, takes a snapshot of the
 * elapsed seconds and stops the backend. All state lives in this singleton, so a new start
 * replaces the previous callback and timer.
 */
package com.melterio.livesdk.util

import android.app.Activity
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.CallController
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.interfaces.RoomCallbackAdapter

object AudioRecorder {
    /**
     * Exposes the singleton as a static field for Java callers.
     */
    @JvmField
    val instance: AudioRecorder = this


    private var elapsedSeconds = 0

    /**
     * Limit in seconds; tick reports this value and then stops the recording once elapsedSeconds
     * reaches it.
     */
    var maxDuration = 60

    var cancelled = false

    var recording = false

    /**
     * Copied from elapsedSeconds in stopRecording and passed to onSuccess by both backends; e.g.
     * stopping after ticks 0, 1 and 2 have run gives 3.
     */
    private var recordedSeconds = 0

    private var callback: RecordCallback? = null

    private var outputPath: String? = null

    /** 是否使用 MediaRecorder 录音（true=MediaRecorder，false=LiveRoomManager） */
    var useMediaRecorder = false

    private var mediaRecorder: MediaRecorder? = null

    interface RecordCallback {
        /** 每秒回调当前录音秒数 */
        fun onTick(seconds: Int)

        /**
         * 录音完成回调。
         * @param path 音频文件路径
         * @param duration 录音时长（秒）
         */
        fun onSuccess(path: String, duration: Int)

        /**
         * 录音失败回调。
         * @param code 错误码
         */
        fun onError(code: Int)
    }

    private var timerHandler: Handler? = null
    private var tickRunnable: Runnable? = null

    /**
     * Reports the current second, then either stops or schedules itself again one second later;
     * with maxDuration 60, onTick receives 0 through 60 before stopRecording runs.
     */
    private fun tick() {
        callback?.onTick(elapsedSeconds)
        if (elapsedSeconds >= maxDuration) {
            stopRecording()
        } else {
            timerHandler?.postDelayed(tickRunnable!!, 1000)
            elapsedSeconds++
        }
    }

    private fun startMediaRecorder(activity: Activity, recordCallback: RecordCallback) {
        try {
            outputPath = "${activity.filesDir}/recorder_${System.currentTimeMillis()}.mp4"
            val recorder = MediaRecorder()
            mediaRecorder = recorder
            recorder.apply {
                setOutputFile(outputPath!!)
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                prepare()
                start()
            }
        } catch (e: Exception) {
            // Releases the recorder and stops the tick loop so a failed start leaves no recorder
            // or timer running, then reports code 1 to the callback passed to this method.
            mediaRecorder?.release()
            mediaRecorder = null
            tickRunnable?.let { timerHandler?.removeCallbacks(it) }
            recording = false
            recordCallback.onError(1)
        }
    }

    /**
     * onSuccess is reached only if stop and release do not throw. If they throw (e.g. stop on a
     * recording too short to hold any data), the recorder is released and onError(1) fires.
     */
    private fun stopMediaRecorder() {
        try {
            mediaRecorder?.stop()
            mediaRecorder?.release()
            mediaRecorder = null
            callback?.onSuccess(outputPath!!, recordedSeconds)
        } catch (e: Exception) {
            // release the recorder and report the failure as code 1, as a failed start is
            mediaRecorder?.release()
            mediaRecorder = null
            callback?.onError(1)
        }
    }

    private val recordStatusListener = object : RoomCallbackAdapter() {
        override fun onRecvData(value: Long, message: String?) {
            // 空实现，不触发回调
        }

        // Code 0 from LiveRoomManager means success, and storagePath is then the recorded file.
        override fun onError(code: Int, storagePath: String) {
            if (code == 0) {
                callback?.onSuccess(storagePath, recordedSeconds)
            } else {
                callback?.onError(code)
            }
        }
    }

    fun startRecording(activity: Activity, recordCallback: RecordCallback) {
        if (CallController.isCalling) {
            LiveSdk.liveSdkInterface.setUserId(activity.getString(R.string.live_sdk_calling_not_record))
            return
        }
        // Cancels a loop left from an earlier start before the handler is replaced; without this
        // the old runnable would keep ticking next to the new one.
        tickRunnable?.let { timerHandler?.removeCallbacks(it) }
        elapsedSeconds = 0
        timerHandler = Handler(Looper.getMainLooper())
        tickRunnable = Runnable { tick() }
        // A zero delay makes the first onTick(0) run on the next main-loop pass, after callback is
        // assigned below, when this method is called on the main thread.
        timerHandler?.postDelayed(tickRunnable!!, 0)
        cancelled = false
        recording = true
        callback = recordCallback
        if (useMediaRecorder) {
            startMediaRecorder(activity, recordCallback)
        } else {
            LiveRoomManager.login(activity, recordStatusListener)
            LiveRoomManager.releaseActivity(activity)
        }
    }

    fun stopRecording() {
        tickRunnable?.let { timerHandler?.removeCallbacks(it) }
        // Only a running recording is stopped, so a second call, or a call after a failed start,
        // just cancels the timer.
        if (recording) {
            recordedSeconds = elapsedSeconds
            if (useMediaRecorder) {
                stopMediaRecorder()
            } else {
                LiveRoomManager.stopRecord()
            }
        }
        recording = false
    }
}
