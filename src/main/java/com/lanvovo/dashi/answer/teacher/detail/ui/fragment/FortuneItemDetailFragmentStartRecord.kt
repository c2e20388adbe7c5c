/*
 * Starts a voice recording after checking permission, the voice count and current playback. invoke
 * requests RECORD_AUDIO from the fragment with tip and denied-tip labels. On a granted result it
 * refuses once three voices exist; otherwise it stops any playing audio and prepares the recorder
 * for the fragment's question id. A false prepare result or an error shows the failure toast, then
 * stops the recording UI and resets recording state.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import android.Manifest
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.ext.autoDispose
import com.talvavan.teacherbase.ext.ioMain
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.util.rx.PermissionRequester
import com.talvavan.teacherbase.util.rx.RxViewUtil
import oms.mmc.permissionsutil.entity.PermissionLabel

// 开始录音，权限判断，语音数量判断，播放状态判断
class FortuneItemDetailFragmentStartRecord(private val fragment: FortuneItemDetailFragment) : (String) -> Unit {
    override fun invoke(questionId: String) {
        val requestFromFragment = fragment.getRxPermission().requestFromFragment(fragment, arrayOf(Manifest.permission.RECORD_AUDIO),
                arrayOf(PermissionLabel(fragment.context, R.string.base_permission_record_audio_tip,
                        R.string.base_permission_record_audio_denied_tip)))
        // A denied result is ignored here.
        requestFromFragment.autoDispose(lifecycleOwner = fragment.lifecycleOwner).subscribe { result: PermissionRequester.PermissionResult ->
            if (result.isGranted) {
                // The cap is three: with 3 voices a toast blocks recording, while with 2 voices a
                // third may start.
                if (fragment.getVoiceModels().size == 3) {
                    showToastGlobal(R.string.answer_ask_record_limit_tip)
                } else {
                    // Stopping playback first keeps recording and playback from running together;
                    // the result of the stop is dropped.
                    if (fragment.getPlayer().isPlaying) {
                        fragment.getPlayHelper().stop().autoDispose(lifecycleOwner = fragment.lifecycleOwner).subscribe(RxViewUtil.emptyObserver())
                    }
                    val startRecord = fragment.getRxMediaRecorder().prepare(fragment.getQuestionId())
                    startRecord.ioMain().autoDispose(lifecycleOwner = fragment.lifecycleOwner)
                            .subscribe({ success: Boolean -> onStartRecordResult(fragment, success) }
                            ) { throwable: Throwable -> onStartRecordError(fragment, throwable) }
                }
            }
        }
    }

    companion object {
        /**
         * A true result needs no action here.
         */
        private fun onStartRecordResult(fragment: FortuneItemDetailFragment, success: Boolean) {
            if (!success) {
                showToastGlobal(R.string.answer_record_fail)
                fragment.stopRecordingUi()
                fragment.resetRecordingState()
            }
        }

        private fun onStartRecordError(fragment: FortuneItemDetailFragment, throwable: Throwable) {
            "录制失败：" + throwable.message
            showToastGlobal(R.string.answer_record_fail)
            fragment.stopRecordingUi()
            fragment.resetRecordingState()
        }
    }

}
