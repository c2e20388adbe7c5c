package com.lanvovo.dashi.answer.teacher.detail.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import answer.model.ReplyRecordInfo
import com.lanvovo.dashi.answer.teacher.databinding.AnswerTeacherAskRecordOperationItemBinding
import com.lanvovo.dashi.answer.teacher.detail.enums.ReplyRecordStatus
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * The recording row of an answer (for the question or one follow-up, its targetId): ready to
 * record, recording (tap to stop), or recorded (send). Each action gets the targetId.
 */
class ReplyRecordViewBinder(
    private val startAction: (String) -> Unit,
    private val stopAction: (String) -> Unit,
    private val sendAction: (String) -> Unit
) : BoundaryItemBinder<ReplyRecordInfo, ReplyRecordViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(AnswerTeacherAskRecordOperationItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: ReplyRecordInfo) {
        val binding = holder.binding
        val recording = item.status == ReplyRecordStatus.RECORDING
        binding.prepareRecord.visibility = if (recording) View.GONE else View.VISIBLE
        binding.recording.visibility = if (recording) View.VISIBLE else View.GONE
        binding.recordTime.visibility = if (recording) View.VISIBLE else View.GONE
        binding.send.visibility = if (item.status == ReplyRecordStatus.FINISH) View.VISIBLE else View.GONE
        binding.prepareRecord.setOnClickListener { startAction(item.targetId) }
        binding.recording.setOnClickListener { stopAction(item.targetId) }
        binding.send.setOnClickListener { sendAction(item.targetId) }
    }

    class ViewHolder(val binding: AnswerTeacherAskRecordOperationItemBinding) : RViewHolder(binding.root)
}
