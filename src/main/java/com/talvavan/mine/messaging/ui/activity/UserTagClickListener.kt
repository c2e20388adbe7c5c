/*
 * Handles a tag click. It treats the first entry of adapter.tags as the all entry and updates the
 * tags' selection. It then joins the selected ids into a comma list, refreshes the adapter and
 * reports the list through onSelectionChanged.
 */
package com.talvavan.mine.messaging.ui.activity

import android.view.View
import android.widget.TextView

import com.talvavan.mine.store.model.UserTagModel

/**
 * 标签列表点击事件
 */
class UserTagClickListener(
    private val model: UserTagModel,
    private val adapter: CreateCustomMassActivity.UserTagAdapter,
    private val position: Int,
    private val tvUserTag: TextView
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        if ("全部" == model.name) {
            for (tagModel in adapter.tags) {
                tagModel.isSelected = false
            }
            adapter.tags[0].isSelected = true
        } else {
            adapter.tags[0].isSelected = false
            // The new state comes from the row's TextView, not from the model, so the click
            // inverts what is shown.
            adapter.tags[position].isSelected = !tvUserTag.isSelected
        }
        val sb = StringBuffer()
        for (tag in adapter.tags) {
            if (tag.isSelected) {
                sb.append(tag.id).append(",")
            }
        }
        //如果全部不选择，置全部选中
        if (sb.isEmpty()) {
            adapter.tags[0].isSelected = true
            sb.append(adapter.tags[0].id).append(",")
        }
        adapter.refreshSelection()
        if (sb.isNotEmpty()) {
            //去掉最后的","
            val selectId = sb.substring(0, sb.length - 1)
            adapter.onSelectionChanged(selectId)
        }
    }
}
