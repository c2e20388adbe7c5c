/*
 * Copies audio playback onto the playing flag of one recorded voice in the fragment's list. Start
 * sets the flag, while stop, error and completion clear it, and each change redraws the whole
 * voice adapter.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import answer.model.VoiceRecordModel
import com.talvavan.lingjidashi.base.lib.utils.AudioPlayer

internal class VoicePlayCallback(
    private val fragment: NewQuestionDetailFragment,
    private val position: Int
) : AudioPlayer.PlayerCallback {

    override fun onPrepare() {
    }

    /**
     * The item at this position must be a VoiceRecordModel or the cast throws. The position is
     * fixed when the callback is created, so the list must keep its order during playback.
     */
    override fun onStart() {
        (fragment.recordVoiceList[position] as VoiceRecordModel).setPlayingVoice(true)
        fragment.recordVoiceAdapter.notifyDataSetChanged()
    }

    override fun onStop() {
        (fragment.recordVoiceList[position] as VoiceRecordModel).setPlayingVoice(false)
        fragment.recordVoiceAdapter.notifyDataSetChanged()
    }

    override fun onError(msg: String) {
        (fragment.recordVoiceList[position] as VoiceRecordModel).setPlayingVoice(false)
        fragment.recordVoiceAdapter.notifyDataSetChanged()
    }

    override fun onComplete() {
        (fragment.recordVoiceList[position] as VoiceRecordModel).setPlayingVoice(false)
        fragment.recordVoiceAdapter.notifyDataSetChanged()
    }

}
