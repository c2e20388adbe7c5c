package com.lanvovo.dashi.answer.teacher.detail.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.databinding.AnswerPressInfoItemBinding
import com.lanvovo.dashi.answer.teacher.detail.model.PressInfoModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * A follow-up of the question with the answer before it: tapping the voice plays that answer
 * (playAction gets the row's position).
 */
class PressInfoItem(private val playAction: (Int) -> Unit) :
    BoundaryItemBinder<PressInfoModel, PressInfoItem.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(AnswerPressInfoItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: PressInfoModel) {
        val binding = holder.binding
        val context = binding.root.context
        binding.askTimesTv.text = context.getString(R.string.answer_press_title, item.index)
        binding.askTv.text = item.askContent
        binding.secondTv.text = "${item.mediaTime}''"
        binding.playIv.setImageResource(if (item.isPlay) R.drawable.answer_question_stop else R.drawable.answer_question_play)
        binding.voiceItem.visibility = if (item.answer.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.voiceItem.setClickAction { playAction(holder.adapterPosition) }
    }

    class ViewHolder(val binding: AnswerPressInfoItemBinding) : RViewHolder(binding.root)
}
