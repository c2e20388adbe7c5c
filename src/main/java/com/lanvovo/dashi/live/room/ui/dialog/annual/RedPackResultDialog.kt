/*
 * Shows the result dialog for a new-year red packet. showResult fills the teacher title and the
 * coin count, and it switches to a smaller "no gain" layout when the coin value is not positive.
 * It then queues a gold vertical gradient on the title and count text. The confirm button runs
 * confirmAction and then closes the dialog. showResult returns the dialog itself so the caller can
 * chain show().
 */
package com.lanvovo.dashi.live.room.ui.dialog.annual

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import com.gcssloop.widget.RCImageView
import com.lanvovo.dashi.live.R
import com.lanvovo.dashi.live.room.NewYearResultModel
import com.talvavan.base.ext.getResString
import com.talvavan.base.ext.onClick
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils
import com.talvavan.lingjidashi.base.lib.view.BaseDialog

/**
 * 描述：NewYear结果 dialog
 */
class RedPackResultDialog(context: Context, val confirmAction: () -> Unit) : BaseDialog(context) {

    private var successful = false


    override fun getLayoutId() = R.layout.live_room_red_pack_dialog

    override fun calculateSize(screenWidth: Int, screenHeight: Int) = intArrayOf(WRAP_CONTENT, WRAP_CONTENT)

    fun showResult(newYearResultModel: NewYearResultModel): RedPackResultDialog {
        val activity = getActivity() as Activity
        if (newYearResultModel.getCoin().toDouble() <= 0) {
            findViewById<TextView>(R.id.gain).text = getResString(activity, R.string.live_room_slowly)
            findViewById<TextView>(R.id.gain).textSize = 20f
            findViewById<TextView>(R.id.wallet).text =
                getResString(activity, R.string.live_room_follow_tea_next)
            findViewById<TextView>(R.id.wallet).setPadding(0, ScreenUtils.dip2px(activity, 15f), 0, 0)
            findViewById<TextView>(R.id.count).visibility = View.GONE
            findViewById<TextView>(R.id.coin).visibility = View.GONE
            findViewById<RCImageView>(R.id.bg).setImageResource(R.drawable.live_room_annual_rea_pack_small_bg)
        }
        findViewById<TextView>(R.id.title).text = context.getString(R.string.live_room_newyear_to_you, newYearResultModel.getTeacherNickname())
        // The count text is set even when the empty-result branch has hidden it.
        findViewById<TextView>(R.id.count).text = newYearResultModel.getCoin()
        applyGradientText(findViewById(R.id.title))
        applyGradientText(findViewById(R.id.count))
        return this
    }


    override fun onBindView(view: View) {
        // confirmAction runs before dismiss, so the callback still sees the dialog while it is
        // showing.
        findViewById<ImageView>(R.id.confirm).onClick {
            confirmAction()
            dismiss()
        }
    }

    /**
     * Posting the work to the view delays it until after layout, so the gradient uses the measured
     * width and height rather than zero.
     */
    private fun applyGradientText(view: TextView) {
        view.post(TitleGradientRunnable(view))
    }

    private class TitleGradientRunnable(private val view: TextView) : Runnable {
        override fun run() {
            val paint = view.paint
            val colors = intArrayOf(Color.parseColor("#F6D8AB"), Color.parseColor("#F8AF62"))
            val positions = floatArrayOf(0.5f, 1f)
            // x stays fixed, so the gradient runs top to bottom. With stops at 0.5 and 1 and
            // CLAMP, the top half is solid #F6D8AB and the bottom half blends to #F8AF62.
            val gradient = LinearGradient(view.width.toFloat(), 0f, view.width.toFloat(), view.height.toFloat(), colors, positions, Shader.TileMode.CLAMP)
            paint.shader = gradient
            view.invalidate()
        }
    }
}
