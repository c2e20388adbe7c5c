package com.lanvovo.dashi.answer.teacher.detail.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvovo.dashi.answer.teacher.databinding.AnswerTeacherAskFortuneEditTextItemBinding
import com.lanvovo.dashi.answer.teacher.detail.model.FortuneBookModel
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * The text answer of one fortune book entry: its title, the answer being edited and the save
 * button, which hands the text to saveAction.
 */
class FortuneEditTextViewBinder(private val saveAction: (String?) -> Unit) :
    BoundaryItemBinder<FortuneBookModel, FortuneEditTextViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(AnswerTeacherAskFortuneEditTextItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: FortuneBookModel) {
        val binding = holder.binding
        binding.vTitleTv.text = item.title
        if (binding.vContentEd.tag != item || binding.vContentEd.text.isNullOrEmpty()) {
            binding.vContentEd.tag = item
            binding.vContentEd.setText(item.content)
        }
        binding.vSave.setOnClickListener { saveAction(binding.vContentEd.text?.toString()) }
    }

    class ViewHolder(val binding: AnswerTeacherAskFortuneEditTextItemBinding) : RViewHolder(binding.root)
}
