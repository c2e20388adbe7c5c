/*
 * Shows a centered help popup that logs a tracking event when it is created. When okTv is tapped,
 * it closes and then runs the caller's callback.
 */
package com.talvavan.work.main.ui.dialog

import android.content.Context
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.work.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView

class WorkGrabCustomerHelpDialog(context: Context, val callback: () -> Unit) : CenterPopupView(context) {

    companion object {

        fun show(context: Context, callback: () -> Unit) {
            // The builder sets no dismissal options here, unlike the new-guest alert.
            XPopup.Builder(context).asCustom(WorkGrabCustomerHelpDialog(context, callback)).show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // This logs once per creation, before the button is wired.
        trackEvent("workbench_new_customer_windows", "工作台-抢新客-说明弹窗")
        findViewById<BLTextView>(R.id.okTv).setClickAction {
            dismiss()
            // The callback runs only from the okTv click, after dismiss(), so closing the popup any
            // other way never triggers it.
            callback.invoke()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.work_grab_customer_dialog
    }
}
