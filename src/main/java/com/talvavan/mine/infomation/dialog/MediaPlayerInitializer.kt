/*
 * Builds the media player manager for the record dialog. It fetches the manager for the context,
 * subscribes a player, and routes progress and playback-state updates back into the dialog.
 */
package com.talvavan.mine.infomation.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.lanvovo.dashi.teachermediaplayer.MediaPlayerManager
import com.lanvovo.dashi.teachermediaplayer.MediaPlayerManagerProvider
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.doOnStart

/**
 * MediaPlayerInitializer
 * 媒体播放器初始器
 */
class MediaPlayerInitializer(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val dialog: EditRecordDialog
) : () -> MediaPlayerManager {

    override fun invoke(): MediaPlayerManager {
        val mediaPlayerManager = MediaPlayerManagerProvider.getInstance(context)
        val mediaPlayer = mediaPlayerManager.subscribeMediaPlayer()
        // PlayProgressBinder goes to doOnStart and PlayerStateListener to subscribe, with
        // bindLifecycle tying the chain to lifecycleOwner; both update the same dialog.
        mediaPlayer.doOnStart(PlayProgressBinder(mediaPlayerManager, dialog))
            .bindLifecycle(lifecycleOwner)
            .subscribe(PlayerStateListener(dialog))
        return mediaPlayerManager
    }
}
