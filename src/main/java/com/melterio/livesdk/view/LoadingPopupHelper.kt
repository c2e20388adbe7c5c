package com.melterio.livesdk.view

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.impl.LoadingPopupView

object LoadingPopupHelper {
    /**
     * Returns the same view given to asCustom, so the caller keeps a handle to this popup.
     */
    fun createLoadingPopup(activity: Activity):CenterPopupView {
        val view = LoadingPopupView(activity, 0)
        XPopup.Builder(activity)
            .S(false)
            .N(false)
            .asCustom(view)
            .N()
        return view
    }
}
