/*
 * Binds a title row in the report tag list by copying a MutableText's value into a title text
 * view. The holder finds that view once, when it is created, and the row gets no click handling.
 */
package com.lanvovo.dashi.association.chat.report.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanvovo.dashi.association.R
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import app.text.MutableText
import app.ui.RouterItemBinder

/**
 * 举报内容标题
 */
class ReportTagTitleViewBinder : RouterItemBinder<MutableText, ReportTagTitleViewBinder.ViewHolder>() {

    override fun bindItem(holder: ViewHolder, item: MutableText) {
        holder.titleView.text = item.value
    }

    override fun bindItemWithPayloads(holder: ViewHolder, item: MutableText, payloads: List<Any>) {
        super.onBindViewHolder(holder, item, payloads)

    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.association_report_tag_title_item, parent, false))
    }

    class ViewHolder(itemView: View) : RViewHolder(itemView) {
        /**
         * Looked up once per holder, so a rebind only swaps the text.
         */
        val titleView = getView(R.id.title) as TextView
    }
}
