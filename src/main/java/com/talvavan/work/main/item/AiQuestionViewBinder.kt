/*
 * Binds AiQuestionModel items in a list. onCreateViewHolder inflates the item layout. The full
 * bind fills in the avatar, level, nickname, question text and elapsed time, scales sizes by the
 * text-size preference when that is enabled, and passes clicks to the supplied callback. The
 * payload overload refreshes only the elapsed time when any payload is present and otherwise does
 * the full bind.
 */
package com.talvavan.work.main.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.talvavan.base.ext.dpToPx
import com.talvavan.base.ext.loadImage
import com.talvavan.teacherbase.core.TeacherPrefs
import com.talvavan.teacherbase.ext.loadLevel
import com.talvavan.teacherbase.util.TimeFormatUtils
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.talvavan.work.R
import com.talvavan.work.main.model.AiQuestionModel

import de.hdodenhof.circleimageview.CircleImageView


class AiQuestionViewBinder constructor(private val activity: Activity, private val clickItemBlock: (AiQuestionModel) -> Unit) : BoundaryItemBinder<AiQuestionModel, RViewHolder>() {

    override fun onBindViewHolder(holder: RViewHolder, itemModel: AiQuestionModel) {
        val avatarIv = holder.findViewById<CircleImageView>(R.id.avatarIv)
        val name = holder.findViewById<TextView>(R.id.name)
        val answer = holder.findViewById<TextView>(R.id.answer)
        val timeTv = holder.findViewById<TextView>(R.id.timeTv)
        val fontSize = TeacherPrefs.getTextSizeScale()
        // Sizes change only when the preference is on. For example, a scale of 1.5 gives a 60dp
        // avatar, 25.5sp name, 22.5sp answer and 30sp time.
        if (TeacherPrefs.isChangeTextSizeEnabled()) {
            val layoutParams = avatarIv.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = (fontSize * 40.dpToPx()).toInt()
            layoutParams.height = (fontSize * 40.dpToPx()).toInt()
            name.textSize = 17 * fontSize
            answer.textSize = 15 * fontSize
            timeTv.textSize = 20 * fontSize
        }
        holder.findViewById<ImageView>(R.id.levelIv).loadLevel(itemModel.user.level, 0)
        loadImage(itemModel.user.avatar, avatarIv, R.drawable.base_avatar_round)
        holder.setText(R.id.name, itemModel.user.nickname)
        holder.setText(R.id.answer, itemModel.ask.info)
        // firstMsgTime is subtracted from the current epoch seconds. A value 120 below now passes
        // 120 seconds to formatDurationHms.
        holder.setText(R.id.timeTv, TimeFormatUtils.formatDurationHms(System.currentTimeMillis() / 1000 - itemModel.firstMsgTime))

        // The click action is set again on every full bind, so a recycled view reports the item it
        // currently shows.
        holder.itemView.setClickAction {
            clickItemBlock(itemModel)
        }
    }

    override fun onBindViewHolder(holder: RViewHolder, itemModel: AiQuestionModel, payloads: List<Any>) {
        // A payload only refreshes the elapsed time
        if (payloads.size > 0) {
            val duration = System.currentTimeMillis() / 1000 - itemModel.firstMsgTime
            holder.setText(R.id.timeTv, TimeFormatUtils.formatDurationHms(duration))
        } else {
            // With no payloads, this falls back to the full bind.
            onBindViewHolder(holder, itemModel)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.work_ai_question_item, parent, false))
    }
}
