/*
 * A centered guide popup about high-value users, opened with default XPopup options, so unlike the
 * record dialog it can be dismissed by outside taps or back. onCreate makes knownTv close it and
 * logs one tracking event each time the popup is created.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog

import android.content.Context
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView

class DaRGuideDialog(context: Context) : CenterPopupView(context) {

    companion object {
        /**
         * 高价值用户引导
         */
        @JvmStatic
        fun show(context: Context) {
            XPopup.Builder(context).asCustom(DaRGuideDialog(context)).show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<BLTextView>(R.id.knownTv).setClickAction {
            dismiss()
        }
        // The event is sent with this popup as its source.
        trackEvent(this, "workbench_consulting_detail_value_windows", "工作台-闪测问答-闪测详情-高价用户弹窗")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.answer_da_r_guide_dialog
    }
}
