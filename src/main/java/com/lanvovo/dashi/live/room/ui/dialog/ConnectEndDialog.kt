/*
 * Builds the summary dialog shown when a paid voice connection ends, filled from an
 * IMPaidConnectModel by setConnectInfo. With a nickname, the time line becomes one highlighted
 * sentence with minutes and cost, and the separate consume row is hidden. Without a nickname, it
 * shows the formatted duration, the price row and any refund text. The bottom button dismisses the
 * dialog and then runs block.
 */
package com.lanvovo.dashi.live.room.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanvovo.dashi.live.R
import com.lanvovo.dashi.livestream.model.IMPaidConnectModel
import com.talvavan.base.ext.ViewExt
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils
import com.talvavan.lingjidashi.base.lib.view.BaseDialog
import price.format.text.util.PriceTextUtils

/**
 * 连麦结束对话框
 */
class ConnectEndDialog(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        val block: () -> Unit
) : BaseDialog(context, lifecycleOwner) {

    /**
     * Returns the same dialog so that filling it can be chained with showing it.
     */
    fun setConnectInfo(imPaidConnectModel: IMPaidConnectModel): ConnectEndDialog {
        val connectTime = imPaidConnectModel.connectTime
        val timeStr = TimeUtils.formatDuration(connectTime)
        val string = context.getString(R.string.live_room_connect_time, timeStr)
        findViewById<TextView>(R.id.vTime).text = string
        // The price is written even when the nickname branch later hides its row.
        PriceTextUtils.showPrice(context, imPaidConnectModel.consumeMoney, findViewById<TextView>(R.id.vConsume))
        if (!TextUtils.isEmpty(imPaidConnectModel.nickname)) {
            // This replaces the duration text set above with one styled sentence.
            findViewById<TextView>(R.id.vTime).text = SpanBuilder().apply {
                append(context.getString(R.string.live_room_connect_end_with_name, imPaidConnectModel.nickname))
                // Minutes come from integer division, so connectTime is treated as seconds and
                // truncated: 150 gives "2". The value is kept in the variable named consumeMoney.
                val consumeMoney = (imPaidConnectModel.connectTime.toLong() / 60).toString()
                appendWithSpan(consumeMoney, ForegroundColorSpan(context.resources.getColor(R.color.base_color_ffa719)))
                append(context.getString(R.string.live_room_minute))

                val money = imPaidConnectModel.consumeMoney
                appendWithSpan(money, ForegroundColorSpan(context.resources.getColor(R.color.base_color_ffa719)))
                append(context.getString(R.string.live_room_connect_end_cost_yb))
            }
            // The color and 16sp size are set only in this branch, so the other path keeps the
            // layout's defaults.
            findViewById<TextView>(R.id.vTime).setTextColor(context.resources.getColor(R.color.base_txt_color_normal_second))
            findViewById<TextView>(R.id.vTime).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            findViewById<LinearLayout>(R.id.llConsume).visibility = View.GONE
        } else {
            // The refund view is made visible only when returnMoney has text; otherwise it stays
            // as the layout declares it.
            if (!imPaidConnectModel.returnMoney.isNullOrEmpty()) {
                ViewExt.visible(findViewById<TextView>(R.id.returnMoney))
                findViewById<TextView>(R.id.returnMoney).text = imPaidConnectModel.returnMoney
            }
        }

        return this
    }

    override fun onBindView(view: View) {
        ViewExt.onClick(findViewById<TextView>(R.id.tvBottom)) {
            // The dialog is dismissed before block runs.
            dismiss()
            block()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.live_room_connect_end_dialog
    }

    override fun getSize(screenWidth: Int, screenHeight: Int): IntArray {
        // Width is 80% of the screen, truncated: 1080 px gives 864. Height wraps the content.
        return intArrayOf((screenWidth * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
