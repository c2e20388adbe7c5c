package com.melterio.livesdk.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick

/**
 * An alert the room sends (alert_msg): its text and a button that closes it.
 */
class AlertDialog(context: Context, private val msg: String?) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.live_sdk_alert_dialog

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvContent).text = msg
        findViewById<TextView>(R.id.okTv).setOnClick { dismiss() }
    }
}
