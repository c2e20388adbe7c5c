/*
 * Builds and immediately shows a centered loading popup over an activity, then returns the view so
 * the caller can dismiss it later.
 */
package com.melterio.livesdk.view

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.impl.LoadingPopupView

object LoadingPopupHelper {
    @JvmField
    val instance: LoadingPopupHelper = this

    fun createLoadingPopup(activity: Activity):CenterPopupView {
        val view = LoadingPopupView(activity, 0)
        XPopup.Builder(activity)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .asCustom(view)
            .show()
        return view
    }
}
