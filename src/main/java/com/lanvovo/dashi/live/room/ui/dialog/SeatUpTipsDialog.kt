/*
 * Shows a BaseDialog with a price, a title, an optional tips line and a list of recharge tips
 * loaded from a string array. Callers fill its texts through chained setters, each of which
 * returns the same instance. The bottom button only runs the onRecharge callback, while the close
 * icon dismisses the dialog. Every dismiss then runs the stored dismiss listener.
 */
package com.lanvovo.dashi.live.room.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanvovo.dashi.live.R
import com.talvavan.base.ext.click
import com.talvavan.lingjidashi.base.lib.view.BaseDialog

class SeatUpTipsDialog(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    val onRecharge: () -> Unit
) : BaseDialog(context, lifecycleOwner) {
    /**
     * Holds at most one listener: setDismissListener replaces any earlier one, and it stays null
     * until set.
     */
    private var mDismissListener: (() -> Unit)? = null

    /**
     * Each tip fills the TextView at index 1 of the matching ll_tips row, so the layout must
     * provide at least one LinearLayout row per tip.
     */
    private fun setTips(tips: Array<String>) {
        for (i in tips.indices) {
            val layout = findViewById<LinearLayout>(R.id.ll_tips).getChildAt(i) as LinearLayout
            (layout.getChildAt(1) as TextView).text = tips[i]
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss, for the close icon and for any other dismiss call alike.
        mDismissListener?.invoke()
    }

    fun setBottomText(title: String): SeatUpTipsDialog {
        findViewById<TextView>(R.id.tv_bottom).text = title
        return this
    }

    fun setDismissListener(block: () -> Unit): SeatUpTipsDialog {
        mDismissListener = block
        return this
    }

    fun setPrice(price: String): SeatUpTipsDialog {
        findViewById<TextView>(R.id.money).text = price
        return this
    }

    override fun onBindView(view: View) {
        // The dialog stays open here, so closing it after a recharge is up to onRecharge.
        findViewById<TextView>(R.id.tv_bottom).click {
            onRecharge()
        }
        findViewById<ImageView>(R.id.iv_close).click {
            dismiss()
        }
        val tips =
            getContext().resources.getStringArray(R.array.live_room_recharge_tip)
        setTips(tips)
    }

    /**
     * 获取布局id
     *
     * @return 布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.live_room_dialog_seatup_tips_dialog
    }

    override fun calculateSize(screenWidth: Int, screenHeight: Int): IntArray {
        // For a screen 1080 pixels wide, 1080 * 0.8 = 864.0 becomes 864, while the height wraps
        // its content.
        val width: Double = (screenWidth * 0.8)
        return intArrayOf(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setTipsText(tips: String): SeatUpTipsDialog {
        // Making tv_tips visible goes with setting its text, and nothing in this class hides it
        // again.
        findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_tips).text = tips
        return this
    }

    fun setTitle(title: String): SeatUpTipsDialog {
        findViewById<TextView>(R.id.tv_title).text = title
        return this
    }
}
