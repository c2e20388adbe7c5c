package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.ext.autoDispose
import com.talvavan.teacherbase.ext.ioMain
import com.talvavan.teacherbase.ext.showToastGlobal

//完成录制
class FortuneItemDetailFragmentFinishRecord(private val f: FortuneItemDetailFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        // A false result or an error shows the failure tip and resets the recording UI and state.
        // Success changes nothing here.
        f.getRxMediaRecorder().play(f.getQuestionId()).ioMain().autoDispose(lifecycleOwner = f.lifecycleOwner).subscribe({ o: Boolean -> onFinished(f, o) }) { throwable: Throwable -> onFinishError(f, throwable) }
    }

    companion object {
        private fun onFinished(f: FortuneItemDetailFragment, o: Boolean) {
            if (!o) {
                showToastGlobal(R.string.answer_record_fail)
                f.stopRecordingUi()
                f.resetRecordingState()
            }
        }

        private fun onFinishError(f: FortuneItemDetailFragment, throwable: Throwable) {
            "录制失败" + throwable.message
            showToastGlobal(R.string.answer_record_fail)
            f.stopRecordingUi()
            f.resetRecordingState()
        }
    }

}
