/*
 * Shows a small fixed-width dialog with one text field for entering a title. Cancel dismisses the
 * dialog. Confirm passes the text to the InputCallback set through setCallback, or shows a toast
 * if the field is empty. Confirm does not dismiss the dialog itself, so that is left to the
 * callback's owner.
 */
package com.talvavan.fmrecord.main.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.talvavan.fmrecord.R
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.util.DensityUtil
import com.talvavan.teacherbase.util.ToastUtil
import com.talvavan.teacherbase.view.dialog.BaseLifecycleDialog

/**
 * 输入Dialog
 */
class InputDialog(context: Context, lifecycleOwner: LifecycleOwner, themeResId: Int = 0): BaseLifecycleDialog(context, lifecycleOwner, themeResId) {

    private lateinit var titleInput: EditText
    private lateinit var cancelView: TextView
    private lateinit var confirmView: TextView
    private var callback:InputCallback?=null


    /**
     * The width passed in is ignored. The dialog is always 214dp wide, converted to pixels, and
     * its height wraps the content.
     */
    override fun computeSize(width: Int, height: Int): IntArray {
        return intArrayOf(DensityUtil.dp2px(context, 214f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getLayoutId(): Int {
        return R.layout.fmrecord_input_dialog
    }

    /**
     * 设置按钮监听器
     */
    fun setCallback(callback:InputCallback){
        this.callback = callback
    }

    override fun onBindView(view: View?) {
        super.onBindView(view)
        titleInput = contentView.findViewById(R.id.fmrecord_ed_title)
        cancelView = contentView.findViewById(R.id.fmrecord_tv_cancel)
        confirmView = contentView.findViewById(R.id.fmrecord_tv_confirm)
        cancelView.setClickAction {
            dismiss()
        }
        // TextUtils.isEmpty only checks for null or zero length, so a title made only of spaces is
        // accepted and passed on untrimmed.
        confirmView.setClickAction {
            if (!TextUtils.isEmpty(titleInput.text)) {
                // If no callback was set, a non-empty confirm does nothing.
                callback?.onConfirm(titleInput.text.toString())
            }else{
                ToastUtil.show(context,context.getString(R.string.fmrecord_pelase_input_title))
            }
        }
    }

    /**
     * Receives the entered title once confirm is tapped with a non-empty field.
     */
    interface InputCallback{
        fun onConfirm(title:String)
    }

}
