/*
 * Click handler that opens the mine home page; ignores the clicked view.
 */
package com.talvavan.mine.main.ui.fragment

import android.view.View
import app.mine.MineRouter

object OpenMineHomeClickListener : (View) -> Unit {

    override fun invoke(it: View) {
        MineRouter.openHome()
    }
}
