/*
 * Binds one service-type tag. It shows the title and marks the BLTextView selected when isChecked
 * is true. A click passes the holder's adapter position to callback instead of the item, so the
 * receiver maps it back to its own list.
 */
package com.lanvovo.dashi.answer.teacher.consult.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.consult.model.PlatformTagModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.noober.background.view.BLTextView

class PlatformServiceTypeViewBinder(val callback: (Int) -> Unit) :
    BoundaryItemBinder<PlatformTagModel, RViewHolder>() {

    override fun onBindViewHolder(holder: RViewHolder, item: PlatformTagModel) {
        holder.setText2(R.id.tv_tag, item.title)
        holder.findViewById2<BLTextView>(R.id.tv_tag).isSelected = item.isChecked
        // layoutPosition is read when the click happens and not when the item is bound. Items that
        // move after binding therefore still report where they are at click time.
        holder.itemView.setClickAction {
            callback(holder.layoutPosition)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.answer_service_type_item, parent, false))
    }
}
