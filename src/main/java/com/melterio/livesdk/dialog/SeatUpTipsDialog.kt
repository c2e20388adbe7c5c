/*
 * A centered popup that offers a recharge. It fills a list of tip rows from a string-array
 * resource, then replaces the title, price, tips and bottom-button text with the constructor
 * values, but only for values that are non-empty; otherwise the layout's own text stays. Tapping
 * the bottom button dismisses the popup and then runs onRecharge, while the close icon only
 * dismisses.
 */
package com.melterio.livesdk.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick

class SeatUpTipsDialog(
    context: Context,
    val title: String,
    val price: String,
    val tips: String,
    val bottomText: String,
    val onRecharge: () -> Unit,
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.live_sdk_dialog_seatup_tips_dialog

    /**
     * Writes the i-th string into the second child of the i-th row of ll_tips. ll_tips needs at
     * least as many rows as the array has strings, each a LinearLayout with a TextView at index 1,
     * or the lookup or cast fails.
     */
    private fun setTips(texts: Array<String>) {
        val llTips = findViewById<BLLinearLayout>(R.id.ll_tips)
        texts.forEachIndexed { index, it ->
            val childAt = llTips.getChildAt(index) as LinearLayout
            val titleTv = childAt.getChildAt(1) as TextView
            titleTv.text = it

        }
    }

    override fun onCreate() {
        super.onCreate()
        val bottomView = findViewById<BLTextView>(R.id.tv_bottom)
        bottomView.setOnClick {
            dismiss()
            onRecharge.invoke()
        }
        val closeView = findViewById<ImageView>(R.id.iv_close)
        closeView.setOnClick { dismiss() }

        val tipsArr = context
            .resources.getStringArray(R.array.live_room_recharge_tip)
        setTips(tipsArr)
        if (!TextUtils.isEmpty(this.title)) {
            findViewById<TextView>(R.id.tv_title).text = this.title
        }
        if (!TextUtils.isEmpty(this.price)) {
            findViewById<TextView>(R.id.money).text = this.price
        }
        if (!TextUtils.isEmpty(this.tips)) {
            // tv_tips is shown only when tips is non-empty; otherwise its visibility stays as the
            // layout sets it.
            findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_tips).text = this.tips
        }
        if (!TextUtils.isEmpty(this.bottomText)) {
            findViewById<BLTextView>(R.id.tv_bottom).text = this.bottomText

        }

    }

}
