/*
 * Binds one recorded voice clip to a list row, showing its title or a label based on its row
 * position, its length and a play or stop icon. Taps on the row send the row's position to
 * clickListener, and taps on the delete icon send the clip to delListener.
 */
package com.lanvovo.dashi.answer.teacher.detail.item

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import answer.model.VoiceRecordModel
import app.ui.RouterItemBinder
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.list.RViewHolder

class RecordVoiceItem(
    private val clickListener: (Int) -> Unit,
    private val delListener: (VoiceRecordModel) -> Unit
) : RouterItemBinder<VoiceRecordModel, RViewHolder>() {
    override fun onBindViewHolder(holder: RViewHolder, item: VoiceRecordModel) {
        if (!TextUtils.isEmpty(item.title)) {
            holder.setText(R.id.titleTv, item.title)
            // Titled clips hide the delete icon; INVISIBLE, unlike GONE, keeps its space, so the
            // row layout does not shift.
            holder.findViewById<ImageView>(R.id.delIv).visibility = View.INVISIBLE
        } else {
            holder.setVisible(R.id.delIv, true)
            // Untitled recordings are labelled by their position
            when (holder.layoutPosition) {
                0 -> {
                    holder.setText(R.id.titleTv, "第一段")
                }

                1 -> {
                    holder.setText(R.id.titleTv, "第二段")
                }

                2 -> {
                    holder.setText(R.id.titleTv, "第三段")
                }
            }
        }
        // Shows the progress value followed by two apostrophes, so a progress of 12 displays as
        // 12''.
        holder.setText(R.id.secondTv, "${item.progress}''")
        // The icon is chosen only here, so the row must be bound again for it to change when
        // playback starts or stops.
        if (item.isPlayingVoice()) {
            holder.getView<ImageView>(R.id.playIv).setImageResource(R.drawable.answer_question_stop)
        } else {
            holder.getView<ImageView>(R.id.playIv).setImageResource(R.drawable.answer_question_play)
        }
        holder.findViewById<View>(R.id.delIv).setOnClickHandler {
            delListener(item)
        }
        holder.findViewById<View>(R.id.voiceItem).setOnClickHandler {
            // The position is read when the tap happens, not when the row is bound, so it still
            // matches the row if the row has moved since.
            clickListener(holder.layoutPosition)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.answer_record_voice_item, parent, false))
    }
}
