/*
 * Shows a fixed tip dialog at 70% of the given width, with its height sized to the content. Its
 * single confirm button only closes it.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.dialog.BaseLifecycleDialog

/**
 * 系统自动回答tips
 */
class SysAutoAnswerTipDialog(context: Context, owner: LifecycleOwner) : BaseLifecycleDialog(context, owner) {

    private lateinit var confirmView: TextView

    /**
     * For a width of 1080 this gives 756.
     */
    override fun computeSize(width: Int, height: Int): IntArray = intArrayOf((width * 0.7).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)

    override fun getLayoutId(): Int = R.layout.answer_dialog_auto_answer_tip

    override fun onBindView(view: View?) {
        super.onBindView(view)
        confirmView = findViewById(R.id.tv_confirm)
        // No callback is offered, so callers cannot react to the confirm tap.
        setClickAction(confirmView){
            dismiss()
        }
    }

}
