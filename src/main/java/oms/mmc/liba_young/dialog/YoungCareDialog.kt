/*
 * Shows a centered dialog with two buttons. Each button closes the dialog first and then reports
 * the choice to an optional listener: tvGo calls onConfirm and tvOut calls onCancel.
 */
package oms.mmc.liba_young.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import http.YoungCareListener
import listener.ClickListener
import oms.mmc.youthmodel.lib.R

/**
 * 青少年模式提醒弹窗
 * 功能：支持继续使用和退出
 */
class YoungCareDialog(context: Context) : Dialog(context, R.style.TransparentBottomSheetDialog80) {
    /**
     * Stays null until setListener is called. While it is null, both buttons still close the
     * dialog but report nothing.
     */
    private var listener: YoungCareListener? = null

    fun setListener(youngCareListener: YoungCareListener) {
        this.listener = youngCareListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.young_dialog_young_care)
        // Turning off the Back key and outside taps means the user can only leave through tvGo or
        // tvOut.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.attributes?.gravity = Gravity.CENTER

        findViewById<TextView>(R.id.tvGo).setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View?) {
                dismiss()
                listener?.onConfirm()
            }
        })

        findViewById<TextView>(R.id.tvOut).setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View?) {
                dismiss()
                listener?.onCancel()
            }
        })
    }
}
