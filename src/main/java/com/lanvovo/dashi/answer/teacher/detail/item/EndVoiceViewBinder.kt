/*
 * Binds a closing-voice list item. It shows the model's duration on an AudioListenView in the
 * composed-finished state. A click records a tracking event and plays the model's voice through
 * AudioPlayer. The player callbacks drive the view's scale animation: start turns it on, and stop,
 * completion and error each turn it off.
 */
package com.lanvovo.dashi.answer.teacher.detail.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.detail.model.EndVoiceModel
import com.lanvovo.dashi.answer.teacher.enums.AudioStatusEnum
import com.lanvovo.dashi.answer.teacher.widget.AudioListenView
import com.talvavan.lingjidashi.base.lib.utils.AudioPlayer
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class EndVoiceViewBinder : BoundaryItemBinder<EndVoiceModel, RViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.answer_question_end_voice_item, parent, false))
    }

    override fun onBindViewHolder(holder: RViewHolder, item: EndVoiceModel) {
        // The nullable cast is unwrapped with !! just below, so a layout without audio_listen_view
        // throws on bind.
        val audioListenView = holder.getView(R.id.audio_listen_view) as AudioListenView?
        val intDuration: Int = item.time
        audioListenView!!.setDuration(intDuration)
        // The status is always set to the COMPOSE_FINISH code, so this item shows as finished
        // audio, not as recording.
        audioListenView.setStatus(AudioStatusEnum.COMPOSE_FINISH.code)
        // Animation is switched off at bind, so a recycled view that was animating for earlier
        // audio starts out still.
        audioListenView.animateScale(false)
        audioListenView.setClickAction{
            // The event is recorded on every click, before playback is requested.
            trackEvent(this@EndVoiceViewBinder, "workbench_consulting_detail_voice", "工作台-闪测问答-闪测详情-默认结语")
            val voice = item.voice
            AudioPlayer.play(voice, object : AudioPlayer.PlayerCallback {
                // Nothing changes at prepare; the animation waits for onStart.
                override fun onPrepare() {}
                override fun onStart() {
                    audioListenView.animateScale(true)
                }

                override fun onStop() {
                    audioListenView.animateScale(false)
                }

                override fun onComplete() {
                    audioListenView.animateScale(false)
                }

                // The error message is ignored; only the animation is reset.
                override fun onError(msg: String) {
                    audioListenView.animateScale(false)
                }
            })
        }
    }
}
