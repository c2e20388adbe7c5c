/*
 * Binds OperationItem entries to list rows: each holder inflates the operation row layout, and
 * each bind fills in the title and icon, shows the dot only while badgeCount is positive, and
 * sends taps on the whole row to the clickBlock given by the owner.
 */
package com.talvavan.mine.main.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.talvavan.mine.R
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import model.OperationItem

/**
 * 子项
 */
class MigrateItemViewBinder(private val clickBlock: (OperationItem) -> Unit) :
    BoundaryItemBinder<OperationItem, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.mine_opertation_item, parent, false))
    }

    override fun onBindViewHolder(viewHolder: RViewHolder, model: OperationItem) {
        viewHolder.setText(R.id.mine_tv_text, model.title)
        (viewHolder.getView<View>(R.id.mine_imageview) as ImageView).setImageResource(model.iconRes)
        // The flag is true only for a count above zero, so 3 gives true and 0 gives false.
        viewHolder.setVisible(
            R.id.mine_iv_dot, model.badgeCount > 0
        )
        // The handler is set again on every bind, so a recycled row reports the item it shows now,
        // not an earlier one.
        viewHolder.itemView.setClickAction {
            clickBlock(model)
        }
    }
}
