/*
 * Center popup that logs one analytics event each time it is created and closes when its OK button
 * is tapped; unlike the other dialogs here it has no companion show helper.
 */
package com.talvavan.home.main.ui.dialog

import android.content.Context
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.home.R
import com.talvavan.teacherbase.ext.trackEvent
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView

class MissionStartDialog(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        trackEvent(
            "homepage_ente_success_windows",
            "首页-转正成功弹窗"
        )
        findViewById<BLTextView>(R.id.okTv).setOnClickHandler {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.home_mission_start_dialog
    }

}
