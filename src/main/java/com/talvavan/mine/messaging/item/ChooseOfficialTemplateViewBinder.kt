/*
 * Binds selectable template rows, each showing a ChooseOfficialTemplateModel's text and a selector
 * that mirrors its isSelected flag. selectedItem is shared by all rows: binding an item that is
 * already selected records it, and each row click flips that item's flag, updates the selector,
 * records the item and passes its id to the block.
 */
package com.talvavan.mine.messaging.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.talvavan.mine.R
import com.talvavan.mine.messaging.model.ChooseOfficialTemplateModel
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class ChooseOfficialTemplateViewBinder(val block: (String) -> Unit) :
    BoundaryItemBinder<ChooseOfficialTemplateModel, RViewHolder>() {

    //当前选中的模板
    var selectedItem: ChooseOfficialTemplateModel? = null

    override fun onBindViewHolder(holder: RViewHolder, item: ChooseOfficialTemplateModel) {
        val tvMessage = holder.findViewById2(R.id.tv_message) as TextView
        val tvSelector = holder.findViewById2(R.id.tv_selector) as TextView

        tvMessage.text = item.content
        // This is set on every bind, so a recycled view shows this item's state and not the
        // previous item's.
        tvSelector.isSelected = item.isSelected

        //记录已选中的模板
        if (item.isSelected) {
            selectedItem = item
        }

        holder.itemView.setOnClickListener {
            item.isSelected = !item.isSelected
            tvSelector.isSelected = item.isSelected
            selectedItem = item
            block.invoke(item.id)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(
            inflater.inflate(
                R.layout.mine_choose_official_template_item,
                parent,
                false
            )
        )
    }
}
