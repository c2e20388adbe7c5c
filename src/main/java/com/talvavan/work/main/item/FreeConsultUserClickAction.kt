/*
 * Click handler for a swipeable row: closes its swipe menu, then asks the binder's user service to
 * classify the asking user.
 */
package com.talvavan.work.main.item

import android.view.View

import com.talvavan.work.main.model.FreeConsultModel

/**
 * 点击后通过用户服务处理该提问用户
 */
internal class FreeConsultUserClickAction(
    private val holder: FreeConsultViewBinder.ViewHolder,
    private val binder: FreeConsultViewBinder,
    private val itemModel: FreeConsultModel.ListModel
) : (View) -> Unit {

    override fun invoke(it: View) {
        holder.swipeLayout.closeMenu()
        binder.userService.classifyUser(binder.activity, itemModel.askUid)
    }

}
