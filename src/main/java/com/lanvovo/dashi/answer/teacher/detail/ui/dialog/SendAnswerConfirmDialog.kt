/*
 * A confirmation dialog with cancel and confirm buttons. Each button closes the dialog first and
 * then runs its callback, if one has been set with setCallbacks. The dialog is 80% of the given
 * width, and its height fits the content.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.dialog.BaseLifecycleDialog

/**
 * 发送答案二次确认弹窗
 */
class SendAnswerConfirmDialog(context: Context, owner: LifecycleOwner) :
    BaseLifecycleDialog(context, owner) {

    private lateinit var cancelView: TextView
    private lateinit var confirmView: TextView

    /**
     * Both callbacks stay null until setCallbacks runs, so a click before then only dismisses the
     * dialog.
     */
    private var cancelCallback: (() -> Unit)? = null
    private var confirmCallback: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.answer_teacher_send_answer_confirm_dialog

    override fun onBindView(view: View?) {
        super.onBindView(view)
        view?.run {
            cancelView = findViewById(R.id.cancel)
            confirmView = findViewById(R.id.confirm)
            setClickAction(cancelView) {
                dismiss()
                cancelCallback?.invoke()
            }
            setClickAction(confirmView) {
                // The confirm button is disabled before the dialog closes, so a quick second tap
                // cannot run confirmCallback twice.
                confirmView.isEnabled = false
                dismiss()
                confirmCallback?.invoke()
            }
        }
    }

    override fun computeSize(width: Int, height: Int): IntArray {
        // For example, a width of 1080 gives a dialog width of 864; the fraction is dropped.
        val dialogWidth = (width * 0.8).toInt()
        return intArrayOf(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setCallbacks(cancelBlock: () -> Unit, confirmBlock: () -> Unit) {
        cancelCallback = cancelBlock
        confirmCallback = confirmBlock
    }

}
