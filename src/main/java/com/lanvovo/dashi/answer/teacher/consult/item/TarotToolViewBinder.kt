package com.lanvovo.dashi.answer.teacher.consult.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.consult.model.TarotToolModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * One tarot spread to send (its title); a tap hands it to onSelect.
 */
class TarotToolViewBinder(private val onSelect: (TarotToolModel) -> Unit) : BoundaryItemBinder<TarotToolModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder =
        RViewHolder(inflater.inflate(R.layout.answer_chat_tarot_tool_item, parent, false))

    override fun onBindViewHolder(holder: RViewHolder, item: TarotToolModel) {
        holder.setText(R.id.tarot_tool_title, item.title)
        holder.itemView.setClickAction { onSelect(item) }
    }
}
