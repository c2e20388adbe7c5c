/*
 * Sets the dialog's play icon from a flag fixed at construction: true shows the pause drawable and
 * false shows the play drawable.
 */
package com.talvavan.mine.infomation.dialog

import com.talvavan.mine.R

/**
 * PlayIconUpdater
 * 播放图标更新器
 */
class PlayIconUpdater(
    private val isPlay: Boolean,
    private val dialog: EditRecordDialog
) : () -> Unit {

    override fun invoke() {
        if (isPlay) {
            // Nothing changes if the icon view is null.
            dialog.mPlayIcon?.setImageResource(R.drawable.mine_ic_record_pause)
        } else if (!isPlay) {
            dialog.mPlayIcon?.setImageResource(R.drawable.mine_ic_record_play)
        }
    }
}
