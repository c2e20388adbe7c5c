/*
 * Click handler for a swipeable row: closes its swipe menu, then passes position and model to
 * onItemClick.
 */
package com.talvavan.work.main.item

import android.view.View

import com.talvavan.work.main.model.FreeConsultModel

/**
 * 点击列表项，回调外部传入的点击事件
 */
internal class FreeConsultItemClickAction(
    private val holder: FreeConsultViewBinder.ViewHolder,
    private val binder: FreeConsultViewBinder,
    private val itemModel: FreeConsultModel.ListModel
) : (View) -> Unit {

    override fun invoke(it: View) {
        holder.swipeLayout.closeMenu()
        // Position is read at click time, not captured when the row was bound.
        binder.onItemClick.invoke(binder.getPosition(holder), itemModel)
    }

}
