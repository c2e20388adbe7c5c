/*
 * Moves the record dialog through recording outcomes. Start begins the countdown and sets UI state
 * 2. Completion, too-short and error each set a state (3, 1 and 1) and then dispose the countdown.
 */
package com.talvavan.mine.infomation.dialog

import com.lanvovo.dashi.teachermediaplayer.MediaRecorderListener
import com.talvavan.teacherbase.ext.showToast
import com.tencent.bugly.crashreport.CrashReport

/**
 * RecorderListener
 * 录音控制器的监听器
 */
class RecorderListener(
    private val dialog: EditRecordDialog
) : MediaRecorderListener() {

    override fun onRecordComplete(voiceId: String, filePath: String?, duration: Int, shouldUpload: Boolean) {
        super.onRecordComplete(voiceId, filePath, duration, shouldUpload)
        // Voice id, duration and path are stored only when a file path exists, but state 3 is set
        // either way.
        if (filePath != null) {
            dialog.setVoiceId(voiceId)
            dialog.setMediaDuration(duration)
            dialog.setFilePath(filePath)
        }
        dialog.setUiState(3)
        dialog.disposeCountdownOf()
    }

    override fun onRecordTooShort() {
        super.onRecordTooShort()
        dialog.showToast("录制时间太短")
        dialog.setUiState(1)
        dialog.disposeCountdownOf()
    }

    override fun onRecordStart() {
        super.onRecordStart()
        dialog.startCountdownOf()
        dialog.setUiState(2)
    }

    override fun onError(error: Throwable) {
        super.onError(error)
        // The error goes to Bugly crash reporting before the failure toast appears.
        CrashReport.postCatchedException(error)
        dialog.showToast("录制失败")
        dialog.setUiState(1)
        dialog.disposeCountdownOf()
    }
}
