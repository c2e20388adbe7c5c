package com.lanvovo.dashi.answer.teacher.detail.item

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import answer.model.OrderEvaluateModel
import com.lanvovo.dashi.answer.teacher.databinding.AnswerTeacherDetailEvaluateChildItemBinding
import com.lanvovo.dashi.answer.teacher.databinding.AnswerTeacherDetailEvaluateItemBinding
import com.talvavan.service.answer.model.AskEvaluateModel
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * The client's evaluations of a question: score, text and the teacher's reply.
 */
class OrderEvaluateViewBinder : BoundaryItemBinder<OrderEvaluateModel, OrderEvaluateViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(AnswerTeacherDetailEvaluateItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: OrderEvaluateModel) {
        val list = holder.binding.evaluateList
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = MultiTypeAdapter(item.list).apply {
            register(AskEvaluateModel::class.java, ChildBinder())
        }
    }

    class ViewHolder(val binding: AnswerTeacherDetailEvaluateItemBinding) : RViewHolder(binding.root)

    private class ChildBinder : BoundaryItemBinder<AskEvaluateModel, ChildBinder.ChildHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ChildHolder =
            ChildHolder(AnswerTeacherDetailEvaluateChildItemBinding.inflate(inflater, parent, false))

        override fun onBindViewHolder(holder: ChildHolder, item: AskEvaluateModel) {
            val binding = holder.binding
            binding.content.text = item.content
            binding.scoreRatingBar.rating = item.rank?.toFloatOrNull() ?: 0f
            val hasReply = !TextUtils.isEmpty(item.replyContent)
            binding.myReplayTitle.visibility = if (hasReply) View.VISIBLE else View.GONE
            binding.replyContent.visibility = if (hasReply) View.VISIBLE else View.GONE
            binding.replyContent.text = item.replyContent
        }

        class ChildHolder(val binding: AnswerTeacherDetailEvaluateChildItemBinding) : RViewHolder(binding.root)
    }
}
