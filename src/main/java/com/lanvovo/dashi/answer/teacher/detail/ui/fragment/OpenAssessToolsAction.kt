/*
 * Opens the assess tools for a history order's id through the answer service, but does nothing
 * while the presenter reports that it is playing.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import com.lanvovo.dashi.answer.teacher.detail.model.UserHistoryOrderModel

class OpenAssessToolsAction(private val fragment: QuestionDetailFragment) : (UserHistoryOrderModel.ListModel) -> Unit{
    override fun invoke(it: UserHistoryOrderModel.ListModel) {
        if (fragment.presenter!!.isPlaying()) {
            return
        }
        // If the answer service is null, nothing is opened.
        fragment.answerService?.openAssessTools(it.id)
    }
}
