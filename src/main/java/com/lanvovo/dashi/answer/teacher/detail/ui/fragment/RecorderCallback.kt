/*
 * Reacts to voice recorder events. On start it shows the recording state. On an error, a too-short
 * take or a finish, it re-enables the audio button and marks everything complete. A finished take
 * with a file path is added to the voice list and the detail is refreshed.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import answer.model.VoiceRecordModel
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.teachermediaplayer.VoiceRecordListener
import com.talvavan.teacherbase.ext.showToastGlobal
import com.tencent.bugly.crashreport.CrashReport

class RecorderCallback(
    private val fragment: FortuneItemDetailFragment,
) : VoiceRecordListener() {
    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // The exception is sent to Bugly as a caught exception before the user sees the failure
        // toast.
        CrashReport.postCatchedException(throwable)
        showToastGlobal(R.string.answer_record_fail)
        fragment.setAudioButtonEnable()
        fragment.setAllComplete()
    }

    override fun onRecordStart() {
        super.onRecordStart()
        fragment.showRecordingStarted()
        fragment.setRecordingState()
    }

    override fun onRecordShort() {
        super.onRecordShort()
        showToastGlobal(R.string.answer_record_duration_short)
        fragment.setAudioButtonEnable()
        fragment.setAllComplete()
    }

    override fun onRecordFinish(voiceId: String, path: String?, duration: Int, flag: Boolean) {
        super.onRecordFinish(voiceId, path, duration, flag)
        // A null path adds no entry, but the button is still re-enabled below.
        if (path != null) {
            fragment.recordVoiceList.add(
                VoiceRecordModel(
                    avatar = fragment.loginService?.getUserId() ?: "",
                    progress = duration,
                    recordFilePath = path,
                    voiceId = voiceId
                )
            )
            fragment.setDetail()
        }
        fragment.setAudioButtonEnable()
        fragment.setAllComplete()
    }

}
