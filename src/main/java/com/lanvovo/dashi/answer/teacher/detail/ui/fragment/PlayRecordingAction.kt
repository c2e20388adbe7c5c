/*
 * Plays a voice recording by handing the voice record at a list position, together with the
 * recording id, to the presenter.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import answer.model.VoiceRecordModel

internal class PlayRecordingAction(private val fragment: QuestionDetailFragment) :
    (Int, String) -> Unit {
    override fun invoke(position: Int, recordingId: String) {
        var record: VoiceRecordModel? = null
        // Only a voice record item at the given position is played
        fragment.getVoiceRecordList().forEachIndexed { index, item ->
            if (index == position && item is VoiceRecordModel) {
                record = item
            }
        }
        // If the position is out of range or the item there is not a voice record, null is passed
        // to the presenter.
        fragment.presenter!!.onItemPlay(record, recordingId)
    }
}
