/*
 * Binds report tag rows in a list. Each row shows the tag name, and tapping it passes its
 * ListModel to the selectTag callback supplied by the owner. Rows are inflated from the report tag
 * item layout, and each holder looks up its content text view once.
 */
package com.lanvovo.dashi.association.chat.report.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.association.chat.report.model.bean.ReportTagModel
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import app.ui.RouterItemBinder

class ReportTagItemViewBinder(val selectTag: (ReportTagModel.ListModel) -> Unit) :
    RouterItemBinder<ReportTagModel.ListModel, ReportTagItemViewBinder.ViewHolder>() {

    override fun bindItem(holder: ViewHolder, item: ReportTagModel.ListModel) {
        holder.contentView.text = item.name
        // The handler is set again on every bind, so a recycled row reports the item it now shows,
        // not an earlier one.
        holder.itemView.setOnClickHandler {
            selectTag(item)
        }
    }


    override fun bindItemWithPayloads(holder: ViewHolder, item: ReportTagModel.ListModel, payloads: List<Any>) {
        super.onBindViewHolder(holder, item, payloads)

    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.association_report_tag_item, parent, false))
    }

    class ViewHolder(itemView: View) : RViewHolder(itemView) {
        val contentView = getView(R.id.content) as TextView
    }
}
