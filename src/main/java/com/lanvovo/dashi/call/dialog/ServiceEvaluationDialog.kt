/*
 * Shows a centred popup where the user picks a score and writes up to 255 characters, then, on
 * submit, hands both to the caller's callback inside a CommitEvaluateModel and closes. In onCreate
 * the rating listener keeps the latest score in ratingScore and the text watcher keeps the
 * character counter current. The submit handler reads the text straight from the field. Empty text
 * shows a toast and leaves the dialog open.
 */
package com.lanvovo.dashi.call.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.lanvovo.dashi.call.R
import com.lanvovo.dashi.call.model.CommitEvaluateModel
import com.talvavan.base.ext.onClick
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2
import com.talvavan.lingjidashi.base.lib.view.RatingBarView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView

/**
 * 通话服务评价
 */
class ServiceEvaluationDialog(
    context: Context,
    private val block: (CommitEvaluateModel) -> Unit
) : CenterPopupView(context) {

    /**
     * Last score reported by the rating bar. It stays 0 if the user never taps the bar, and 0 is
     * then submitted.
     */
    private var ratingScore = 0
    /**
     * Written only when input passes 255 characters. The submit handler declares a local of the
     * same name and reads the field, so this value is not what gets sent.
     */
    private var content = ""

    override fun getImplLayoutId(): Int = R.layout.call_dialog_service_evaluation

    override fun onCreate() {
        super.onCreate()
        // The bar starts at 0 to match the initial ratingScore.
        findViewById<RatingBarView>(R.id.rbv_evaluate_score).also { view ->
            view.setRating(0, false)
            view.setOnRatingListener(object : RatingBarView.OnRatingListener {
                override fun onRating(ratingBarView: RatingBarView, score: Int) {
                    ratingScore = score
                }
            })
        }

        findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // For example, pasting 300 characters gives a count of 300, cuts the field to its
                // first 255 and shows 255/255, while 120 characters shows 120/255.
                val count = charSequence.length
                // Text over 255 characters is cut to 255 and the cursor moved to the end. setText
                // re-enters this listener with the shorter text, which takes the else branch, so
                // it does not loop.
                if (count > 255) {
                    content = charSequence.subSequence(0, 255).toString()
                    findViewById<EditText>(R.id.et_content).setText(content)
                    findViewById<EditText>(R.id.et_content).setSelection(content.length)
                    findViewById<TextView>(R.id.tv_evaluate_count).text = ("255/255")
                } else {
                    findViewById<TextView>(R.id.tv_evaluate_count).text = ("$count/255")
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        findViewById<BLTextView>(R.id.tv_submit).onClick {
            val content = findViewById<EditText>(R.id.et_content).text.toString()
            // Only an empty string is rejected; text made only of spaces passes this check and is
            // submitted.
            if (TextUtils.isEmpty(content)) {
                ToastUtils2.show(context, R.string.call_evaluate_no_null)
                return@onClick
            }
            val commitEvaluate = CommitEvaluateModel()
            commitEvaluate.setContent(content)
            commitEvaluate.setScore(ratingScore)
            // The callback runs before dismiss, so the caller gets the model while the popup is
            // still attached.
            block.invoke(commitEvaluate)
            dismiss()
        }

    }

    companion object {

        @JvmStatic
        fun show(context: Context, block: (commitEvaluateModel: CommitEvaluateModel) -> Unit) {
            // The keyboard opens as soon as the popup shows, ready for the text field.
            XPopup.Builder(context)
                .autoOpenSoftInput(true).asCustom(ServiceEvaluationDialog(context, block))
                .show()
        }
    }
}
