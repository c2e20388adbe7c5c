/*
 * Turns player callbacks into the dialog's play status: onPlay sets it true, while pause, stop and
 * completion set it false. Each handler first runs the base implementation. Events whose media
 * item is null leave the status unchanged.
 */
package com.talvavan.mine.infomation.dialog

import com.lanvovo.dashi.teachermediaplayer.VoiceMediaItem
import com.lanvovo.dashi.teachermediaplayer.VoicePlayerListener

/**
 * PlayerStateListener
 * 播放器状态监听器
 */
class PlayerStateListener(
    private val dialog: EditRecordDialog
) : VoicePlayerListener() {

    override fun onPause(mediaItem: VoiceMediaItem?) {
        super.onPause(mediaItem)
        if (mediaItem != null) {
            dialog.setPlayStatus(false)
        }
    }

    override fun onStop(mediaItem: VoiceMediaItem?) {
        super.onStop(mediaItem)
        if (mediaItem != null) {
            dialog.setPlayStatus(false)
        }
    }

    override fun onPlay(mediaItem: VoiceMediaItem?) {
        super.onPlay(mediaItem)
        if (mediaItem != null) {
            dialog.setPlayStatus(true)
        }
    }

    override fun onCompletion(mediaItem: VoiceMediaItem?) {
        super.onCompletion(mediaItem)
        if (mediaItem != null) {
            dialog.setPlayStatus(false)
        }
    }

    /**
     * Preparing does not touch the play status; only the base behaviour runs.
     */
    override fun onPrepare(mediaItem: VoiceMediaItem?) {
        super.onPrepare(mediaItem)
    }
}
