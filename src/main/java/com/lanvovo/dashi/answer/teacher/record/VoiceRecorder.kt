package com.lanvovo.dashi.answer.teacher.record

import android.app.Activity
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import java.io.File

/**
 * The answer module's one voice recorder (answers to questions, voice messages of the consulting
 * room): MediaRecorder, AAC in MP4, into the app's files folder. One recording at a time; onTick
 * reports every second from 0, the recording stops by itself at [maxDuration] seconds, then
 * onSuccess gets the file and its length (also after a cancel: callers read [cancelled] to drop
 * it). [blocker] may refuse a start (e.g. during a call): it returns the reason shown, or null.
 */
object VoiceRecorder {
    interface RecordCallback {
        /** Every second: the seconds recorded so far. */
        fun onTick(seconds: Int)

        /** The file and its length in seconds. */
        fun onSuccess(path: String, duration: Int)

        /** 1 = the recorder could not start, 2 = it failed when stopping, 3 = refused by the blocker. */
        fun onError(code: Int)
    }

    /** Seconds after which the recording stops by itself. */
    @JvmStatic
    var maxDuration = 60

    /** Set by the caller before stopping when the recording is to be thrown away. */
    @JvmStatic
    var cancelled = false

    @JvmStatic
    var recording = false
        private set

    /** Refuses a start with a reason (e.g. a call is going on); null lets it start. */
    @JvmStatic
    var blocker: (() -> String?)? = null

    /** The reason of the last refused start. */
    @JvmStatic
    var lastRefusal: String? = null
        private set

    /** Makes the recorder (tests swap it). */
    @JvmStatic
    var recorderFactory: () -> MediaRecorder = { MediaRecorder() }

    private var elapsed = 0
    private var callback: RecordCallback? = null
    private var outputPath: String? = null
    private var recorder: MediaRecorder? = null
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val tick = object : Runnable {
        override fun run() {
            callback?.onTick(elapsed)
            if (elapsed >= maxDuration) {
                stopRecording()
            } else {
                elapsed++
                handler.postDelayed(this, 1000)
            }
        }
    }

    @JvmStatic
    fun startRecording(activity: Activity, recordCallback: RecordCallback) {
        val refusal = blocker?.invoke()
        if (refusal != null) {
            lastRefusal = refusal
            recordCallback.onError(3)
            return
        }
        if (recording) {
            stopRecording()
        }
        handler.removeCallbacks(tick)
        elapsed = 0
        cancelled = false
        callback = recordCallback
        val dir = File(activity.filesDir, "answer_voice").apply { mkdirs() }
        outputPath = File(dir, "voice_${System.currentTimeMillis()}.m4a").absolutePath
        try {
            recorder = recorderFactory()
            recorder?.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(outputPath)
                prepare()
                start()
            }
        } catch (e: Exception) {
            recorder?.release()
            recorder = null
            callback = null
            recordCallback.onError(1)
            return
        }
        recording = true
        handler.post(tick)
    }

    /** Ends the recording; onSuccess follows with the file (check [cancelled]). */
    @JvmStatic
    fun stopRecording() {
        handler.removeCallbacks(tick)
        if (!recording) {
            return
        }
        recording = false
        val cb = callback
        val path = outputPath
        val seconds = elapsed
        try {
            recorder?.stop()
        } catch (e: Exception) {
            recorder?.release()
            recorder = null
            cb?.onError(2)
            return
        }
        recorder?.release()
        recorder = null
        if (cb != null && path != null) {
            cb.onSuccess(path, seconds)
        }
    }
}
