/*
 * Reports an uploaded answer id to the fragment's presenter, along with the fixed ChatConfig
 * heartbeat interval and the fragment's teacher id.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import com.lanvovo.dashi.answer.teacher.ChatConfig

internal class UploadAnswerHandler(private val fragment: QuestionDetailFragment) : Function1<String, Unit> {
    override fun invoke(uploadId: String) {
        // The presenter must be set by now, or the !! throws NullPointerException.
        fragment.getPresenter()!!.onAnswerUpdate(
            uploadId,
            ChatConfig.HEARTBEAT_INTERVAL_SECONDS,
            fragment.getTeacherId()
        )
    }
}
