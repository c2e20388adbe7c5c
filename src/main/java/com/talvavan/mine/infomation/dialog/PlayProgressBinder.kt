/*
 * Registers a progress listener on the media player manager that copies each reported progress
 * value into the dialog's progress bar.
 */
package com.talvavan.mine.infomation.dialog

import com.lanvovo.dashi.teachermediaplayer.MediaPlayerManager
import com.talvavan.teacherbase.ext.runOnMainThread

/**
 * PlayProgressBinder
 * 播放进度绑定者
 */
class PlayProgressBinder(
    private val mediaPlayer: MediaPlayerManager,
    private val dialog: EditRecordDialog
) : () -> Unit {

    override fun invoke() {
        mediaPlayer.setProgressListener { mediaItem, progress ->
            "更新播放进度：$progress..."
            // Updates without a media item are dropped. Others set the bar inside runOnMainThread,
            // which keeps the view write on the UI thread.
            if (mediaItem != null) {
                runOnMainThread {
                    dialog.mProgressBar?.progress = progress
                }
            }
        }
    }
}
