package com.talvavan.home.main.ui.activity

import android.media.MediaRecorder
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.talvavan.home.R
import com.talvavan.home.http.HomeHttpApi
import com.talvavan.home.model.RecordVoiceModel
import com.talvavan.service.ApiVoiceImageClient
import com.talvavan.service.answer.enums.AudioSourceTypeEnum
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.showToastGlobal
import java.io.File

/**
 * 录制回答语音：取老师要录的语音题目，录一段语音，上传后提交审核（RecordAnswerVoiceDialog 打开这里）
 */
class RecordVoiceActivity : BaseLingJiActivity() {

    private var subject: RecordVoiceModel? = null

    private var recorder: MediaRecorder? = null

    private var recordStart = 0L

    private var recordSeconds = 0

    private val voiceFile: File by lazy { File(cacheDir, "record_answer_voice.aac") }

    override fun getLayoutId(): Int = R.layout.home_record_voice_activity

    override fun hasTopBar(): Boolean = true

    override fun onBindView(view: View) {
        setTopBarTitle(getString(R.string.home_record_voice_title))
        voiceFile.delete()
        findViewById<View>(R.id.recordBtn).setOnClickListener { if (recorder == null) startRecord() else stopRecord() }
        findViewById<View>(R.id.submitBtn).setOnClickListener { submit() }
    }

    override fun initViews() {
        HomeHttpApi.getRecordVoiceList(this, TAG).applySchedulers().bindLifecycle(this).subscribe({
            subject = it?.data?.firstOrNull { model -> model != null }
            findViewById<TextView>(R.id.subjectTitleTv).text = subject?.title
            findViewById<TextView>(R.id.subjectContentTv).text = subject?.content
        }, { it.printStackTrace() })
    }

    private fun startRecord() {
        voiceFile.delete()
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(voiceFile.absolutePath)
            prepare()
            start()
        }
        recordStart = SystemClock.elapsedRealtime()
        findViewById<TextView>(R.id.recordBtn).setText(R.string.home_record_voice_stop)
        findViewById<TextView>(R.id.recordStateTv).setText(R.string.home_record_voice_recording)
    }

    private fun stopRecord() {
        recorder?.run {
            try {
                stop()
            } catch (e: RuntimeException) {
                voiceFile.delete()
            } finally {
                release()
            }
        }
        recorder = null
        recordSeconds = ((SystemClock.elapsedRealtime() - recordStart) / 1000).toInt()
        findViewById<TextView>(R.id.recordBtn).setText(R.string.home_record_voice_start)
        findViewById<TextView>(R.id.recordStateTv).text = getString(R.string.home_record_voice_recorded, recordSeconds)
    }

    /**
     * Uploads the voice for the subject, then hands the subject in for review.
     */
    private fun submit() {
        val subjectId = subject?.id ?: return
        if (recorder != null) stopRecord()
        if (!voiceFile.exists()) {
            showToastGlobal(getString(R.string.home_record_voice_empty))
            return
        }
        ApiVoiceImageClient.uploadVoice(this, TAG, subjectId, "", recordSeconds, AudioSourceTypeEnum.RECORD_ANSWER_VOICE, voiceFile)
            .flatMap { HomeHttpApi.getRecordVoiceResult(this, TAG, subjectId) }
            .applySchedulers().bindLifecycle(this).subscribe({
                if (it.checkResponseWithToast()) {
                    finish()
                }
            }, { it.printStackTrace() })
    }

    override fun onDestroy() {
        recorder?.release()
        recorder = null
        super.onDestroy()
    }

    companion object {
        private const val TAG = "RecordVoiceActivity"
    }
}
