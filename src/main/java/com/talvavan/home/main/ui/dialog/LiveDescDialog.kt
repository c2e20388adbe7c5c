/*
 * A dialog with a fixed width whose only wired button calls MessageDispatcher.sendApplyLive with
 * the dialog's context.
 */
package com.talvavan.home.main.ui.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.talvavan.home.R
import com.talvavan.home.msghandle.MessageDispatcher
import com.talvavan.teacherbase.util.DensityUtil
import com.talvavan.teacherbase.view.dialog.BaseLifecycleDialog
import listener.ClickListener

class LiveDescDialog(context: Context, lifecycleOwner: LifecycleOwner?) : BaseLifecycleDialog(context, lifecycleOwner) {

    /**
     * Width is 316dp converted to pixels for the current screen density, and height stays
     * WRAP_CONTENT so the dialog grows with its text.
     */
    override fun computeSize(width: Int, height: Int): IntArray {
        return intArrayOf(DensityUtil.dp2px(context,316f),WindowManager.LayoutParams.WRAP_CONTENT)
    }


    override fun onBindView(view: View) {
        // The handler does not dismiss the dialog, so it stays open after the apply message is
        // sent.
        view.findViewById<TextView>(R.id.home_request_live_desc_btn).setOnClickListener(object : ClickListener(){
            override fun onViewClick(v: View) {
                MessageDispatcher.sendApplyLive(context)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.home_apply_live_desc_dialog
    }
}
