/*
 * Shows each String as a numbered step row. The title comes from the holder's adapter position,
 * the body is the string itself, and a click passes that string to clickItem. The inner ViewHolder
 * looks up both text views once, when it is created.
 */
package com.lanvovo.dashi.answer.teacher.consult.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class ChangeDescViewBinder(
        private val clickItem: (content: String) -> Unit
) : BoundaryItemBinder<String, ChangeDescViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.answer_teacher_change_desc_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, content: String) {
        val position = holder.adapterPosition
        // Positions count from zero, so position 0 is titled 第1步 and position 2 is titled 第3步.
        holder.vTvTitle.text = String.format("第%s步", position + 1)
        holder.vTvContent.text = content
        holder.itemView.setClickAction { clickItem.invoke(content) }
    }

    inner class ViewHolder constructor(itemView: View) : RViewHolder(itemView) {
        val vTvTitle: TextView = getView(R.id.tv_title)
        val vTvContent: TextView = getView(R.id.tv_content)
    }
}
