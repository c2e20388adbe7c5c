/*
 * Shows a centered popup explaining two order modes. It opens on the dispatch text; tapping title2
 * switches the title layout, text and banner to the grab mode, and tapping title11 switches them
 * back. Each switch logs a tracking event, and okTv closes the popup.
 */
package com.talvavan.work.main.widget

import android.content.Context
import android.view.View
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.work.R
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.android.synthetic.main.work_flash_test_info_dialog.*

class FlashTestInfoDialog(context: Context) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.work_flash_test_info_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // Only the text is set at start, so the banner and which title layout shows stay as
        // inflated until the first tap.
        contentTv.text = context.getString(R.string.work_paidan_dialog_content)
        title2.setClickAction {
            // 切换抢单界面
            titleLay1.visibility = View.GONE
            titleLay2.visibility = View.VISIBLE
            contentTv.text = context.getString(R.string.work_qiangdan_dialog_content)
            bannerIv.setImageResource(R.drawable.work_qiangdan_icon)
            trackEvent(
                this,
                "workbench_priority_order_explain_windows_grab",
                "工作台-闪测问答-说明弹窗-抢单"
            )
        }
        title11.setClickAction {
            // 切换派单界面
            titleLay1.visibility = View.VISIBLE
            titleLay2.visibility = View.GONE
            contentTv.text = context.getString(R.string.work_paidan_dialog_content)
            bannerIv.setImageResource(R.drawable.work_paidan_icon)
            // Logs on every tap, even when the dispatch view is already showing.
            trackEvent(
                this,
                "workbench_priority_order_explain_windows_priority",
                "工作台-闪测问答-说明弹窗-派单"
            )
        }
        okTv.setClickAction {
            dialog.dismiss()
        }
    }

}
