/*
 * Shows a centered popup with an evaluation's score and text, which outside taps do not close.
 * show wraps a new instance in XPopup, and onCreate fills the rating bar with score and the text
 * view with content, then makes the close button dismiss it.
 */
package com.lanvovo.dashi.call.dialog

import android.content.Context
import android.widget.TextView
import com.lanvovo.dashi.call.R
import com.talvavan.base.ext.click
import com.talvavan.lingjidashi.base.lib.view.RatingBarView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView

/**
 * desc 评价结果
 */
class EvaluationResultDialog(
    context: Context, val score: Int, val content: String
): CenterPopupView(context){
    companion object {
        @JvmStatic
        fun show(context: Context, score:Int, content: String) {
            XPopup.Builder(context).dismissOnTouchOutside(false)
                .asCustom(EvaluationResultDialog(context,score, content))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.call_dialog_evaluation_result
    }

    override fun onCreate() {
        super.onCreate()
        // The score is passed straight to the rating bar, with no range check here.
        findViewById<RatingBarView>(R.id.rbv_evaluate_score).setRating(score, false)
        findViewById<TextView>(R.id.tv_content).text = content
        findViewById<BLTextView>(R.id.tv_close).click{
            dismiss()
        }
    }
}
