/*
 * Ends a voice recording: invoke calls play on the fragment's recorder with the fragment's
 * question id, passes the stream through ioMain and ties the subscription to the fragment's
 * lifecycle. A false result and an error both show the record-failure toast, then stop the
 * recording UI and reset recording state, in that order.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.ext.autoDispose
import com.talvavan.teacherbase.ext.ioMain
import com.talvavan.teacherbase.ext.showToastGlobal

//完成录制
class FortuneItemDetailFragmentFinishRecord(private val fragment: FortuneItemDetailFragment) : (String) -> Unit {
    override fun invoke(questionId: String) {
        fragment.getRxMediaRecorder().play(fragment.getQuestionId()).ioMain().autoDispose(lifecycleOwner = fragment.lifecycleOwner).subscribe({ success: Boolean -> onFinished(fragment, success) }) { throwable: Throwable -> onFinishError(fragment, throwable) }
    }

    companion object {
        /**
         * A true result needs no action here.
         */
        private fun onFinished(fragment: FortuneItemDetailFragment, success: Boolean) {
            if (!success) {
                showToastGlobal(R.string.answer_record_fail)
                fragment.stopRecordingUi()
                fragment.resetRecordingState()
            }
        }

        private fun onFinishError(fragment: FortuneItemDetailFragment, throwable: Throwable) {
            "录制失败" + throwable.message
            showToastGlobal(R.string.answer_record_fail)
            fragment.stopRecordingUi()
            fragment.resetRecordingState()
        }
    }

}
