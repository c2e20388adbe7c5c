/*
 * Handles a tap on a teacher's greeting recording. It reports two statistics events and refuses to
 * play while a live room is current, showing a toast instead. Otherwise it toggles playback, using
 * the holder's animation as the play state. It starts the animation with playback through the
 * binder's player, and stops the animation on end or stop.
 */
package com.lanvovo.dashi.ucenter.tcenter.item

import android.text.TextUtils
import android.view.View
import com.lanvovo.dashi.teachermediaplayer.PlayerStatusEnum
import com.lanvovo.dashi.service.home.FMLiveCurrentModel
import com.lanvovo.dashi.service.home.LiveCurrentModel
import com.lanvovo.dashi.service.login.User
import com.lanvovo.dashi.ucenter.R
import com.lanvovo.dashi.ucenter.UcenterEventTracker
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils
import listener.ClickListener

/**
 * 点击播放/停止老师录音
 */
class BasicInfoClickListener(
    val model: User.GreetVocModel,
    val holder: BasicInfoViewBinder.ViewHolder,
    val user: User,
    val binder: BasicInfoViewBinder,
) : ClickListener() {
    override fun onViewClick(v: View) {
        // An empty media source ends the click before any reporting, so empty recordings record no
        // visits.
        if (TextUtils.isEmpty(model.mediaSrc)) {
            return
        }

        // 老师主页_录音访问量
        StatisticsReporter.reportDefaultEvent(
            "teacher_center_voice", "老师主页_语音"
        )
        // 语音 埋点上报
        UcenterEventTracker.trackTeacherCenterRecordClick(holder.context, user.id)

        // 当前在直播间时，提示后不播放
        if (binder.mHomeService.currentLive != null) {
            // The live model is read again here; an FM live model selects the FM-specific message.
            val live: LiveCurrentModel = binder.mHomeService.currentLive
            val stringId =
                if (live is FMLiveCurrentModel) R.string.ucenter_is_in_fm_live_room else R.string.ucenter_is_in_live_room
            ToastUtils.showShortToastResId(holder.context, stringId)
            return
        }

        // A running animation means the recording is playing, so this tap stops both the animation
        // and the player.
        if (holder.player.isAnimating) {
            holder.player.pauseAnimation()
            binder.player.stop().subscribe()
        } else {
            if (!holder.player.isAnimating) {
                holder.player.playAnimation()
            }
            // Set before play starts, so a STOPPED or COMPLETED status pauses the animation; other
            // statuses leave it running.
            binder.player.setOnErrorListener { _, status ->
                when (status) {
                    PlayerStatusEnum.STOPPED, PlayerStatusEnum.COMPLETED -> if (holder.player.isAnimating) {
                        holder.player.pauseAnimation()
                    }

                    else -> {}
                }
            }

            // The play stream is bound through RxLifecycleUtils to binder.host() before
            // subscribing.
            binder.player.uriStrategy.play(holder.context, model.mediaSrc)
                .`as`(RxLifecycleUtils.bindLifecycle<Boolean>(binder.host())).subscribe()
        }
    }

}
