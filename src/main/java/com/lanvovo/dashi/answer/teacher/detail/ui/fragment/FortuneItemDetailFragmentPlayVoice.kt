/*
 * Plays a recorded voice item, refusing while the recorder reports it is playing so playback and
 * recording never overlap. invoke opens a file descriptor for the model's recording path, wraps it
 * with the voice id in a DescriptorSource, and hands it to the play helper's descriptor strategy.
 * The resulting stream is passed through ioMain and subscribed until the fragment's lifecycle
 * ends.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import androidx.fragment.app.FragmentActivity
import answer.model.VoiceRecordModel
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.teachermediaplayer.ItemVoicePlayHelper
import com.talvavan.teacherbase.ext.autoDispose
import com.talvavan.teacherbase.ext.ioMain
import com.talvavan.teacherbase.ext.showToastGlobal
import java.io.File

// 播放语音，注意同一时间只能播放或者录制
class FortuneItemDetailFragmentPlayVoice(private val fragment: FortuneItemDetailFragment,
                                         private val activity: FragmentActivity) : (VoiceRecordModel) -> Unit {
    override fun invoke(model: VoiceRecordModel) {
        // This checks the recorder, not the player, so a recording in progress blocks playback and
        // shows a toast instead.
        if (fragment.getRxMediaRecorder().isPlaying) {
            showToastGlobal(R.string.answer_recording_please_record_finish_again_play)
            return
        }
        val descriptor = fragment.getPlayHelper().openFileDescriptor(File(model.recordFilePath))
        val source = ItemVoicePlayHelper.DescriptorSource(model.voiceId, descriptor)
        val play = fragment.getPlayHelper().descriptorStrategy.play(activity, source)
        play.ioMain().autoDispose(lifecycleOwner = fragment.lifecycleOwner)
                .subscribe({ success: Boolean -> onPlayResult(success) }) { throwable: Throwable -> onPlayError(throwable) }

    }

    companion object {
        private fun onPlayResult(success: Boolean) {
            "播放语音：" + if (success) "成功" else "失败"
        }

        private fun onPlayError(throwable: Throwable) {
            "播放语音失败：" + throwable.message
        }
    }

}
