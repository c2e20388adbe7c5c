/*
 * Center popup that asks the user to complete their city information. It logs an exposure event
 * when it is created. Its only button logs a second event, routes to the mine home page with a
 * location flag and then closes the popup.
 */
package com.talvavan.home.main.ui.dialog

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.talvavan.home.R
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView

/**
 * 完善地址弹窗
 */
class FillLocationDialog(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        trackEvent(
            "homepage_city_message_windows",
            "首页-完善城市信息弹窗"
        )
        findViewById<BLTextView>(R.id.goBtn).setClickAction {
            trackEvent(
                "homepage_city_message_windows_go",
                "首页-完善城市信息弹窗-立即前往"
            )
            val bundle = Bundle()
            // The route target receives location = true in its extras.
            bundle.putBoolean("location", true)
            ARouter.getInstance().build("/teacher_mine/home").with(bundle).navigation()
            dismiss()
        }
    }

    companion object {
        /**
         * Outside taps and the back key are both disabled, so the go button is the only way the
         * shown code closes this popup.
         */
        fun show(context: Context) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(FillLocationDialog(context))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.home_fill_location_dialog
    }

}
