/*
 * Shows a retain popup during a call that tells the user how many free minutes remain and lets
 * them disconnect or continue. show wraps a new instance in XPopup with outside taps ignored.
 * onCreate reports the display event, builds the message with part of it colored red, and wires
 * both buttons, each reporting its own event before dismissing.
 */
package com.lanvovo.dashi.call.dialog

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lanvovo.dashi.call.R
import com.talvavan.base.ext.click
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView

/**
 * desc 免费通话福利挽留弹窗，可选择断开通话或继续接听
 */
class FreeCallWelfareDialog(
    activity: FragmentActivity,
    private val leftFreeCallMinutes: Int,
    private val disconnectBlock: () -> Unit
) : CenterPopupView(activity) {
    companion object {
        @JvmStatic
        fun show(
            activity: FragmentActivity,
            leftFreeCallMinutes: Int,
            disconnectBlock: () -> Unit
        ) {
            XPopup.Builder(activity).dismissOnTouchOutside(false)
                .asCustom(FreeCallWelfareDialog(activity, leftFreeCallMinutes, disconnectBlock))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.call_dailog_free_call_welfare
    }

    override fun onCreate() {
        super.onCreate()
        StatisticsReporter.onEvent("call_stay_windows", "通话_挽留弹窗")
        val contentText = resources.getString(
            R.string.call_free_call_welfare_retain_txt,
            leftFreeCallMinutes
        )
        // minuteStr is used only for its length, which sets where the red span ends.
        val minuteStr = resources.getString(
            R.string.call_minutes_unit,
            leftFreeCallMinutes
        )
        val builder = SpanBuilder(contentText)
        // Colors indices 3 up to 3 + minuteStr.length, so the minutes text is taken to start at
        // offset 3 of contentText; a 4-character minuteStr colors indices 3 through 6.
        builder.applySpan(
            ForegroundColorSpan(Color.parseColor("#ff0000")),
            3,
            minuteStr.length + 3
        )
        findViewById<TextView>(R.id.tv_content).text = builder
        findViewById<BLTextView>(R.id.tv_disconnect_call).click {
            StatisticsReporter.onEvent("call_stay_windows_close", "通话_挽留弹窗_断开通话")
            // disconnectBlock runs before dismiss, and the continue button never calls it.
            disconnectBlock()
            dismiss()
        }
        findViewById<BLTextView>(R.id.tv_continue_call).click {
            StatisticsReporter.onEvent("call_stay_windows_go", "通话_挽留弹窗_继续接听")
            dismiss()
        }
    }
}
