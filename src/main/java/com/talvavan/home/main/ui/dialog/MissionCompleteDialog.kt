/*
 * Center popup shown when a new-teacher task is finished. The showTip flag decides which analytics
 * event is logged and whether the tip text stays visible. The OK button only dismisses the popup.
 */
package com.talvavan.home.main.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.home.R
import com.talvavan.teacherbase.ext.trackEvent
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView

/**
 * 新老师任务完成弹窗
 */
class MissionCompleteDialog(context: Context, private val showTip: Boolean) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<BLTextView>(R.id.okTv).setOnClickHandler {
            dismiss()
        }
        // When showTip is true, tipTv stays visible and the overdue-completion event is logged;
        // when it is false, the tip is hidden and the plain completion event is logged.
        if (showTip) {
            trackEvent(
                "homepage_new_task_overdue_windows",
                "首页-新老师任务-过期完成弹窗"
            )
        } else {
            findViewById<TextView>(R.id.tipTv).visibility = View.GONE
            trackEvent(
                "homepage_new_task_windows",
                "首页-新老师任务-完成弹窗"
            )
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.home_mission_complete_dialog
    }

}
