package com.lanvovo.dashi.answer.teacher.detail.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import answer.model.VoiceRecordModel
import com.lanvovo.dashi.answer.teacher.databinding.AnswerTeacherAskRecordListItemBinding
import com.lanvovo.dashi.answer.teacher.enums.AudioStatusEnum
import com.talvavan.teacherbase.ext.loadImageDefault
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * A recording of the teacher not sent yet: tap to listen (playAction), delete icon to drop it
 * (deleteAction gets the row's position).
 */
class PendingVoiceViewBinder(
    private val playAction: (VoiceRecordModel) -> Unit,
    private val deleteAction: (Int, String) -> Unit
) : BoundaryItemBinder<VoiceRecordModel, PendingVoiceViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(AnswerTeacherAskRecordListItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: VoiceRecordModel) {
        val binding = holder.binding
        binding.avatar.loadImageDefault(item.avatar)
        binding.delete.visibility = View.VISIBLE
        binding.audioListenView.setDuration(item.progress)
        binding.audioListenView.setStatus(AudioStatusEnum.COMPOSE_FINISH.code)
        binding.audioListenView.animateScale(item.isPlayingVoice)
        binding.audioListenView.setOnClickListener { playAction(item) }
        binding.delete.setOnClickListener { deleteAction(holder.adapterPosition, item.targetId) }
    }

    class ViewHolder(val binding: AnswerTeacherAskRecordListItemBinding) : RViewHolder(binding.root)
}
