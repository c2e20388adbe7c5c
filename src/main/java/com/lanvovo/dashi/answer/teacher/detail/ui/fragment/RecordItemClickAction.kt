/*
 * Forwards a click on a voice record item to the presenter, which must already be set.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import answer.model.VoiceRecordModel

internal class RecordItemClickAction(private val fragment: QuestionDetailFragment) :
    (VoiceRecordModel) -> Unit {
    override fun invoke(item: VoiceRecordModel) {
        fragment.presenter!!.onItemClick(item)
    }
}
