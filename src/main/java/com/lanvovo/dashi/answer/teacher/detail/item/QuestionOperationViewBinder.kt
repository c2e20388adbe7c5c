package com.lanvovo.dashi.answer.teacher.detail.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import answer.model.QuestionOperationModel
import com.lanvovo.dashi.answer.teacher.databinding.AnswerTeacherAskQuestionOperationItemBinding
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * The head row of a question: its service type, date and the grabbed-order icon; the "more" icon
 * is handed to moreAction.
 */
class QuestionOperationViewBinder(private val moreAction: (ImageView, QuestionOperationModel) -> Unit) :
    BoundaryItemBinder<QuestionOperationModel, QuestionOperationViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(AnswerTeacherAskQuestionOperationItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: QuestionOperationModel) {
        holder.binding.serviceType.text = item.serviceType
        holder.binding.date.text = item.date
        holder.binding.grabIcon.visibility = if (item.isGrab == 1) View.VISIBLE else View.GONE
        moreAction(holder.binding.more, item)
    }

    class ViewHolder(val binding: AnswerTeacherAskQuestionOperationItemBinding) : RViewHolder(binding.root)
}
