/*
 * Starts playing the clicked item's answer audio and attaches a PressInfoPlayCallback for that
 * position.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import com.lanvovo.dashi.answer.teacher.detail.model.PressInfoModel
import com.talvavan.lingjidashi.base.lib.utils.AudioPlayer
import me.drakeet.multitype.MultiTypeAdapter

internal class PressInfoPlayClick(
    private val pressInfoList: ArrayList<PressInfoModel>,
    private val adapter: MultiTypeAdapter
    ) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // Clears stale flags on every item first. The list is not redrawn here, only later from
        // the callback.
        pressInfoList.map { it.isPlay = false }
        AudioPlayer.play(pressInfoList[position].answer ?: "",
            PressInfoPlayCallback(pressInfoList, position, adapter)
        )
    }
}
