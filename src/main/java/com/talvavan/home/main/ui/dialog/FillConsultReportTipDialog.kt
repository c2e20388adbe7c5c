/*
 * Shows a confirm/cancel tip dialog whose message is set from outside. Its views are looked up in
 * onBindView, and each button dismisses the dialog before notifying the Callback.
 */
package com.talvavan.home.main.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.talvavan.home.R
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.dialog.BaseLifecycleDialog

class FillConsultReportTipDialog(context: Context, owner: LifecycleOwner) : BaseLifecycleDialog(context, owner) {
    private lateinit var vTvContent: TextView

    private lateinit var vTvConfirm: TextView
    private lateinit var vTvCancel: TextView
    /**
     * Must be assigned before either button is tapped, because reading an unset lateinit property
     * throws.
     */
    lateinit var callback: Callback

    /**
     * Only usable after onBindView has run, since vTvContent is first assigned there.
     */
    fun setContent(text: String) {
        vTvContent.text = text
    }

    override fun onBindView(view: View?) {
        super.onBindView(view)
        vTvConfirm = findViewById(R.id.tv_confirm)
        vTvCancel = findViewById(R.id.tv_cancel)
        vTvContent = findViewById(R.id.tv_content)

        vTvConfirm.setClickAction {
            // Dismisses first, so the dialog is already closing when the callback runs.
            dismiss()
            callback.confirm()
        }
        vTvCancel.setClickAction {
            dismiss()
            callback.cancel()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_dialog_fill_consult_report_tip
    }

    override fun computeSize(width: Int, height: Int): IntArray {
        // Width is 70% of the given width, for example 1080 becomes 756, and height wraps the
        // content.
        return intArrayOf((width * 0.7).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    interface Callback {
        fun confirm()
        fun cancel()
    }
}
