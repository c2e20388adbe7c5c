/*
 * Opens the user's avatar in a popup image viewer, passing the holder's avatar view, when clicked.
 */
package com.lanvovo.dashi.ucenter.tcenter.item

import android.view.View
import com.lanvovo.dashi.service.login.User
import com.talvavan.lingjidashi.base.lib.xpopup.XpopView

class BasicInfoAvatarClickListener(
    val holder: BasicInfoViewBinder.ViewHolder,
    private val item: User
) : (View) -> Unit {
    override fun invoke(it: View) {
        XpopView.showImage(holder.avatarView, item.avatar)
    }
}
