/*
 * Binds RelaxToolsItemModel entries to rows that show an icon and a name. Its own ViewHolder looks
 * up both views once, when the row is created. A tap on a row passes the item's toolsType string
 * to clickItem, and the caller decides what to do with it.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog.relax

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class RelaxToolsViewBinder(
    private val clickItem: (String) -> Unit
) : BoundaryItemBinder<RelaxToolsItemModel, RelaxToolsViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: RelaxToolsItemModel) {
        // toolsIcon goes to setImageResource, so it must be a drawable resource id,
        // not a URL.
        holder.toolsIcon.setImageResource(item.toolsIcon)
        holder.toolsName.setText(item.toolsName)
        // Each bind replaces the click action, so a recycled row always sends its current item's
        // toolsType.
        holder.itemView.setClickAction {
            clickItem(item.toolsType)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RelaxToolsItemModel, payloads: List<Any>) {
        super.onBindViewHolder(holder, item, payloads)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.answer_teacher_relax_item_tools, parent, false)
        return ViewHolder(view)
    }

    /**
     * Views are found once here, so onBindViewHolder reads fields instead of searching the layout
     * on every bind.
     */
    class ViewHolder(itemView: View) : RViewHolder(itemView) {
        val toolsIcon: ImageView = itemView.findViewById(R.id.tools_icon)
        val toolsName: TextView = itemView.findViewById(R.id.tools_name)
    }
}
