package com.lanvovo.dashi.answer.teacher.detail.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvovo.dashi.answer.teacher.databinding.AnswerTeacherAskRecordListItemBinding
import com.lanvovo.dashi.answer.teacher.enums.AudioStatusEnum
import com.talvavan.teacherbase.ext.loadImageDefault
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.talvavan.teacherbase.view.list.question.AnswerAudioItem

/**
 * An answer the teacher has sent: the teacher's avatar and the voice, played or paused by a tap
 * (playAction gets its url).
 */
class AnswerAudioViewBinder(private val playAction: (String) -> Unit) :
    BoundaryItemBinder<AnswerAudioItem, AnswerAudioViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(AnswerTeacherAskRecordListItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: AnswerAudioItem) {
        val binding = holder.binding
        binding.avatar.loadImageDefault(item.avatar)
        binding.delete.visibility = View.GONE
        binding.audioListenView.setDuration(item.mediaTime)
        binding.audioListenView.setStatus(AudioStatusEnum.COMPOSE_FINISH.code)
        binding.audioListenView.animateScale(item.isPlayingVoice)
        binding.audioListenView.setOnClickListener { item.mediaUrl?.let(playAction) }
    }

    class ViewHolder(val binding: AnswerTeacherAskRecordListItemBinding) : RViewHolder(binding.root)
}
