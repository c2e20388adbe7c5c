package com.talvavan.fmrecord.main.ui.presenter

import android.media.MediaRecorder
import android.os.Bundle
import app.audio.AudioApi
import app.teacher.callback.AnswerViewContract
import com.talvavan.fmrecord.main.ui.activity.IndependentRecordActivity
import com.talvavan.fmrecord.util.AudioUploader
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.ioToMain
import com.talvavan.teacherbase.ext.showToast
import com.talvavan.teacherbase.router.TeacherRouter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 独立录音：用麦克风录成 .aac 文件，每秒报一次时长（最长 30 分钟）；试听进试听页，保存时先在服务器建记录，再上传文件。
 */
class IndependentRecordPresenter(private val bridge: AnswerViewContract.ActivityBridge) : AnswerViewContract.RecordController {

    private val activity = bridge.activity
    private val tag = IndependentRecordPresenter::class.java.name
    private var recorder: MediaRecorder? = null
    private var ticker: Disposable? = null
    private var path = ""
    private var seconds = 0
    private var recording = false
    private var paused = false

    /** An empty path starts a new recording in a new file. */
    override fun onAudioPath(src: String) {
        releaseRecorder()
        path = if (src.isEmpty()) newFile().absolutePath else src
        seconds = 0
        startRecord()
    }

    override fun startRecord() {
        if (recording) return
        if (paused) {
            resumeRecord()
            return
        }
        bridge.showLoading()
        val file = File(path)
        file.parentFile?.mkdirs()
        file.createNewFile()
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(file.absolutePath)
            prepare()
            start()
        }
        recording = true
        tick()
    }

    private fun tick() {
        ticker?.dispose()
        ticker = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe {
            seconds++
            bridge.setRecordProgress(seconds)
            bridge.dismissLoading()
            if (seconds >= MAX_SECONDS) {
                stopRecord()
            }
        }
    }

    override fun stopRecord() {
        if (!recording && !paused) return
        ticker?.dispose()
        recorder?.run {
            try {
                stop()
            } catch (e: RuntimeException) {
                // Stopped before any audio came in: the file stays as it is.
            }
            release()
        }
        recorder = null
        recording = false
        paused = false
        bridge.onRecordStop()
    }

    override fun pauseRecord() {
        if (recording) {
            ticker?.dispose()
            recorder?.pause()
            recording = false
            paused = true
            bridge.onRecordStop()
        }
    }

    override fun resumeRecord() {
        if (paused) {
            recorder?.resume()
            paused = false
            recording = true
            tick()
        }
    }

    override fun cancelRecord() {
        releaseRecorder()
        seconds = 0
    }

    private fun releaseRecorder() {
        ticker?.dispose()
        recorder?.release()
        recorder = null
        recording = false
        paused = false
    }

    override fun isRecording(): Boolean = recording

    override fun getCurrentPath(): String = path

    /** Slice 1 is the whole recording: it opens the audition page, which answers REQUEST_CODE_RECORD. */
    override fun onSliceIndex(index: Int) {
        if (path.isEmpty() || seconds == 0) return
        stopRecord()
        val bundle = Bundle().apply {
            putString("VOICE_URL", path)
            putLong("KEY_VOICE_DURATION", seconds.toLong())
            putString("KEY_VOICE_VOCID", "")
        }
        TeacherRouter.navigateForResult(activity, "/teacher_record/audition", IndependentRecordActivity.REQUEST_CODE_RECORD, bundle)
    }

    override fun onSliceUpload(index: Int, src: String?) {
        val file = File(src ?: path)
        save(file.nameWithoutExtension, file, seconds)
    }

    /** Saves the recording under the name given. */
    override fun onAudioSaved(src: String) {
        stopRecord()
        save(src, File(path), seconds)
    }

    private fun save(name: String, file: File, duration: Int) {
        AudioApi.uploadRecord(activity.applicationContext, tag, name, "0", duration.toString(), "1", "", "")
            .ioToMain()
            .bindLifecycle(activity)
            .subscribe({ response ->
                if (response.checkResponseWithToast()) {
                    AudioUploader.uploadAudio(activity, response?.data?.id.toString(), file, activity, object : AudioUploader.UploadCallback {
                        override fun onSuccess() {
                            TeacherRouter.navigate("/teacher_record/myproduction")
                            activity.finish()
                        }

                        override fun onFailure() {
                            activity.showToast("上传失败，请重试")
                        }
                    })
                }
            }, { activity.showToast(it.message ?: "") })
    }

    private fun newFile(): File = File(File(activity.filesDir, "fmrecord"), "record_${System.currentTimeMillis()}.aac")

    companion object {
        private const val MAX_SECONDS = 30 * 60
    }
}
