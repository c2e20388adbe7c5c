/*
 * Shows a centered popup with a loaded cover image and a confirm button that opens the dialog's
 * view-based event report and then counts down before it becomes enabled. The countdown runs in
 * the host activity's lifecycleScope, so it stops if the activity is destroyed.
 */
package com.talvavan.work.main.ui.dialog

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.talvavan.base.ext.loadImage
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.work.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NewGuestAlertDialog(val activity: FragmentActivity, val contentImage: String) : CenterPopupView(activity) {

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity, contentImage: String) {
            // Outside taps, back presses and dragging are all turned off, so this popup cannot be
            // closed any of those ways.
            XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false).enableDrag(false).asCustom(
                NewGuestAlertDialog(
                    activity,
                    contentImage
                )
            ).show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The event is reported on every onCreate, which happens each time a new instance is
        // shown.
        StatisticsReporter.reportDefaultEvent(
            "workbench_newcustomer_remind_windows",
            "工作台-新客转化提醒弹窗-弹出"
        )
        val ivCover = findViewById<ImageView>(R.id.ivCover)
        loadImage(contentImage, ivCover)
        val tvKnowThat = findViewById<BLTextView>(R.id.tvKnowThat)
        // With a start of 4, the flow emits 4, 3, 2, 1 and 0, with a one-second delay before each
        // value, so the button is enabled after about five seconds.
        val initTime = 4
        // Counts down once per second, then enables the confirm button
        activity.lifecycleScope.launch {
            tvKnowThat.text = "我知道了（${initTime}s）"
            (initTime downTo 0).asFlow()
                .onEach { delay(1000) }
                .flowOn(Dispatchers.Default)
                .onCompletion {
                    tvKnowThat.text = "我知道了（${0}s）"
                    tvKnowThat.isEnabled = true
                    tvKnowThat.text = "我知道了"
                }.collect {
                    tvKnowThat.text = "我知道了（${it}s）"
                }
        }
        // The click action is attached at creation, but it only matters once the button is
        // enabled.
        findViewById<BLTextView>(R.id.tvKnowThat).setClickAction {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.work_new_guest_alert_dialog
    }

}
