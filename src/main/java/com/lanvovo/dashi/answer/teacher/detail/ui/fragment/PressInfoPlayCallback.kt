/*
 * Copies the audio player's lifecycle onto the isPlay flag of one press-info item and redraws the
 * whole list after each change. Start sets the flag, while stop, error and completion all clear
 * it, and prepare does nothing.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import com.lanvovo.dashi.answer.teacher.detail.model.PressInfoModel
import com.talvavan.lingjidashi.base.lib.utils.AudioPlayer
import me.drakeet.multitype.MultiTypeAdapter

internal class PressInfoPlayCallback(
    private val pressInfoList: ArrayList<PressInfoModel>,
    private val position: Int,
    private val adapter: MultiTypeAdapter
) : AudioPlayer.PlayerCallback {

    override fun onPrepare() {
    }

    override fun onStart() {
        // The position is fixed at construction, so the list must not shrink or be reordered while
        // playback runs.
        pressInfoList[position].isPlay = true
        adapter.notifyDataSetChanged()
    }

    override fun onStop() {
        pressInfoList[position].isPlay = false
        adapter.notifyDataSetChanged()
    }

    override fun onError(msg: String) {
        pressInfoList[position].isPlay = false
        adapter.notifyDataSetChanged()
    }

    override fun onComplete() {
        pressInfoList[position].isPlay = false
        adapter.notifyDataSetChanged()
    }

}
