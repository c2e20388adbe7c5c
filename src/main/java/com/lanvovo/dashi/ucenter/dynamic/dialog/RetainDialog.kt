/*
 * Shows a centered popup with two choices: refusing clears the saved dynamic data and finishes the
 * host activity, while retaining runs the caller's block and then closes only the popup.
 */
package com.lanvovo.dashi.ucenter.dynamic.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lanvovo.dashi.ucenter.R
import com.lanvovo.dashi.ucenter.UCenterPrefs
import com.lxj.xpopup.core.CenterPopupView
import listener.ClickListener

class RetainDialog(
    val mActivity: Activity,
    val block: () -> Unit
) : CenterPopupView(mActivity) {
    override fun getImplLayoutId(): Int {
        return R.layout.ucenter_dynamic_retain_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // Both lookups expect the layout from getImplLayoutId to hold tv_refuse and tv_retain; a
        // missing id would fail here.
        findViewById<TextView>(R.id.tv_refuse).setOnClickListener(object : ClickListener(){
            override fun onViewClick(view: View?) {
                dismiss()
                // Clear the stored data, then leave the page
                UCenterPrefs.saveDynamicData("")
                mActivity.finish()
            }
        })
        findViewById<TextView>(R.id.tv_retain).setOnClickListener(object : ClickListener(){
            override fun onViewClick(view: View?) {
                block.invoke()
                dismiss()
            }
        })
    }
}
