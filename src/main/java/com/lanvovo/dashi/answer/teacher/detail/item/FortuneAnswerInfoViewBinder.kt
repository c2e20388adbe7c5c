package com.lanvovo.dashi.answer.teacher.detail.item

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvovo.dashi.answer.teacher.databinding.AnswerTeacherAskFortuneAnswerInfoItemBinding
import com.lanvovo.dashi.answer.teacher.detail.model.FortuneBookModel
import com.lanvovo.dashi.answer.teacher.enums.AudioStatusEnum
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * One entry of a fortune book question: its title, the teacher's text or voice answer, and the
 * edit action (editAction gets the entry's id).
 */
class FortuneAnswerInfoViewBinder(
    private val editAction: (String) -> Unit,
    private val playAction: (String) -> Unit
) : BoundaryItemBinder<FortuneBookModel, FortuneAnswerInfoViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(AnswerTeacherAskFortuneAnswerInfoItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: FortuneBookModel) {
        val binding = holder.binding
        binding.vTitleTv.text = item.title
        binding.vContentTv.text = item.content
        binding.vContentTv.visibility = if (TextUtils.isEmpty(item.content)) View.GONE else View.VISIBLE
        val hasVoice = !TextUtils.isEmpty(item.mediaUrl)
        binding.vAudioListenView.visibility = if (hasVoice) View.VISIBLE else View.GONE
        binding.vRecordTipTv.visibility = if (hasVoice || !TextUtils.isEmpty(item.content)) View.GONE else View.VISIBLE
        if (hasVoice) {
            binding.vAudioListenView.setDuration(item.mediaTime)
            binding.vAudioListenView.setStatus(AudioStatusEnum.COMPOSE_FINISH.code)
            binding.vAudioListenView.animateScale(item.isPlayingVoice)
            binding.vAudioListenView.setOnClickListener { playAction(item.mediaUrl) }
        }
        binding.vEditItem.setOnClickListener { editAction(item.id) }
    }

    class ViewHolder(val binding: AnswerTeacherAskFortuneAnswerInfoItemBinding) : RViewHolder(binding.root)
}
