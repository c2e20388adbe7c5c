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
            XPopup.Builder(context).r(WorkGrabCustomerHelpDialog(context, callback)).N()
        }
    }

    override fun H() {
        super.H()
        trackEvent("workbench_new_customer_windows", "工作台-抢新客-说明弹窗")
        findViewById<BLTextView>(R.id.okTv).setClickAction {
            r()
            // The callback runs only from the okTv click, after r(), so closing the popup any
            // other way never triggers it.
            callback.invoke()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.work_grab_customer_dialog
    }
}
