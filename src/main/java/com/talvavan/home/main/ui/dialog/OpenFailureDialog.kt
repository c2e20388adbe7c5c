/*
 * Shows a centered popup reporting that opening failed, with a single OK button that dismisses it.
 * Callers use the companion show method, which creates and displays a new instance each time.
 */
package com.talvavan.home.main.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.talvavan.home.R
import com.talvavan.teacherbase.ext.setClickAction
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView

class OpenFailureDialog(private val activity: FragmentActivity) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.home_dialog_open_failure
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<BLTextView>(R.id.tv_ok).setClickAction {
            dismiss()
        }
    }

    companion object {
        /**
         * 显示开通失败弹窗
         */
        fun show(activity: FragmentActivity) {
            // dismissOnTouchOutside(false) stops taps outside the popup from closing it, so the OK
            // button is the in-dialog way to close it.
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(OpenFailureDialog(activity))
                .show()
        }
    }
}
