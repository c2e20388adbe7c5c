package com.melterio.livesdk.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick
import kotlinx.android.synthetic.main.live_sdk_ceremony_info_dialog.view.*

class CeremonyInfoDialog constructor(context: Context) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.live_sdk_ceremony_info_dialog
    }

    override fun onCreate() {
        super.onCreate()

        // Taps on bg call dismiss(); no other view in this layout gets a click handler here.
        bg.setOnClick { dismiss() }
    }

}
