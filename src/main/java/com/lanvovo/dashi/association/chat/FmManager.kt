/*
 * Keeps one lazily built, lock-guarded shared manager that publishes the current audio item to two
 * services and caches the FM player state.
 */
package com.lanvovo.dashi.association.chat

import com.lanvovo.dashi.mediaplayer.RxMediaPlayerManager
import com.lanvovo.dashi.service.fm.FMService
import com.lanvovo.dashi.service.home.FMLiveCurrentModel
import com.lanvovo.dashi.service.home.HomeService
import com.talvavan.lingjidashi.base.lib.router.RouterUtils

class FmManager private constructor() {
    var player: RxMediaPlayerManager? = null
        private set

    /**
     * Sends one new model to both services, with empty type and id and the cover reused as avatar;
     * a service whose lookup returns null is skipped.
     */
    fun playAudio(cover: String, audioId: String, albumName: String, username: String, uid: String, isPlaying: Boolean) {
        val mHomeService = RouterUtils.getService("/homes/main") as HomeService?
        val mFmService = RouterUtils.getService("/fms/main") as FMService?
        val chatListCurrent = FMLiveCurrentModel()
        // 新建信息保存service上次播放的信息
        chatListCurrent.type = ""
        chatListCurrent.id = ""
        chatListCurrent.audioId = audioId
        chatListCurrent.cover = cover
        chatListCurrent.avatar = cover
        chatListCurrent.title = albumName
        chatListCurrent.username = username
        chatListCurrent.uid = uid
        chatListCurrent.isPlaying = isPlaying

        mHomeService?.updateFmLiveCurrent(chatListCurrent)
        mFmService?.setLiveCurrent(chatListCurrent)
    }

    fun ensurePlayer() {
        if (player == null) {
            // Safe casts leave player null when the service or a matching player state is absent,
            // so the next call tries again.
            player = (RouterUtils.getService("/fms/main") as? FMService)?.playerState as? RxMediaPlayerManager
        }
    }

    /**
     * Only clears the cached reference; nothing is called on the old player.
     */
    fun releasePlayer() {
        player = null
    }

    companion object {
        @JvmStatic
        val instance: FmManager
            get() = lazyInstance.value
        private val lazyInstance: Lazy<FmManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FmManager() }
    }
}
